package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Where the app keeps its crash reports: filesDir/crash/crash-<time>.txt (the files Exceptions2.crashFiles lists and the
 * settings' cleanup, DispatchTask3 kind 15, counts and deletes) and, from API 29, a copy in Downloads named
 * ixvedex-crash-<time>.txt for the user to send on (the same cleanup deletes those entries). A failed Downloads copy is
 * dropped; a failed file write throws, so BackgroundTask keeps its mark and reports the exit again on the next start.
 */
public final class CrashReports {
    private CrashReports() {
    }

    public static void save(Context context, long timestamp, String report) throws IOException {
        byte[] bytes = report.getBytes(StandardCharsets.UTF_8);
        File dir = new File(context.getFilesDir(), "crash");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "crash-" + timestamp + ".txt"))) {
            out.write(bytes);
        }
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, "ixvedex-crash-" + timestamp + ".txt");
                values.put(MediaStore.MediaColumns.MIME_TYPE, "text/plain");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/");
                ContentResolver resolver = context.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    try (OutputStream out = resolver.openOutputStream(uri)) {
                        out.write(bytes);
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Saves the report of an uncaught Java exception (CrashHandler, through ExceptionsHelper.reportCrash) as
     * crash-<now>.txt: the native report's header (Bits.buildNativeCrashReport), the thread, then the exception and
     * each cause with its frames. A release build (not FLAG_DEBUGGABLE) shows the thread name and messages only as
     * LogRedactor lets them through.
     */
    public static void saveJavaCrash(Context context, Thread thread, Throwable throwable) throws IOException {
        long timestamp = System.currentTimeMillis();
        boolean full = (context.getApplicationInfo().flags & 2) != 0;
        StringBuilder report = new StringBuilder("ixvedex crash ").append(new Date(timestamp));
        report.append("\nbuild: ").append(full ? "debug (full messages)" : "release (messages redacted)");
        report.append("\ndevice: ").append(AppUtils3.getDeviceInfo());
        report.append("\nsource: uncaught exception\n");
        report.append("thread: ").append(LogRedactor.redactThreadName(thread.getName(), full)).append("\n\n");
        Set<Throwable> seen = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Throwable t = throwable; t != null && seen.add(t); t = t.getCause()) {
            report.append(t == throwable ? "" : "caused by: ").append(t.getClass().getName());
            String message = full ? t.getMessage() : LogRedactor.redactMessage(t.getMessage());
            if (message != null && !message.isBlank()) {
                report.append(": ").append(message);
            }
            report.append('\n');
            for (StackTraceElement frame : t.getStackTrace()) {
                report.append("  at ").append(frame).append('\n');
            }
        }
        save(context, timestamp, report.toString());
    }
}
