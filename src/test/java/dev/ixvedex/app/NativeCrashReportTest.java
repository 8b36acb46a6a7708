/*
 * Before the app's onCreate runs, the test puts two native-crash exit records on the shadow
 * ActivityManager. Only the newer record carries a tombstone, which is built by hand in protobuf
 * wire format from small varint, length-delimited and concatenation helpers. The test then polls
 * shared preferences until the background read records the last exit it reported. It checks both
 * report files, which are named by each exit's timestamp. The later report must show the
 * tombstone's values, and the earlier one only its status.
 */
package dev.ixvedex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivityManager;

/**
 * The native crashes of earlier runs (ApplicationExitInfo REASON_CRASH_NATIVE, the last with its tombstone) are read at
 * the app's start (IxvedexApp.onCreate -> BackgroundTask 0, oldest first) and each is saved as a report in filesDir/crash.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = NativeCrashReportTest.AfterNativeCrash.class)
public class NativeCrashReportTest {
    static final long CRASH_TIME = 1_765_000_000_000L;
    /**
     * Sixty thousand milliseconds, one minute, before the tombstone's crash, so the earlier record
     * comes first by timestamp.
     */
    static final long EARLIER_CRASH_TIME = CRASH_TIME - 60_000L;

    /** The app as Android starts it after the crash: the exit is on record before IxvedexApp.onCreate runs. */
    public static class AfterNativeCrash extends IxvedexApp {
        @Override
        public void onCreate() {
            // The nested messages hold the values that the assertions look for: 0x1a2b, 12 and the
            // library path in the frame, and 11, 0xdead and 4096 in the outer fields.
            byte[] frame = concat(varint(1, 0x1a2b), text(4, "crash_here"), varint(5, 12), text(6, "/data/app/libnative.so"));
            byte[] thread = concat(varint(1, 4242), text(2, "RenderThread"), message(4, frame));
            byte[] signal = concat(varint(1, 11), text(2, "SIGSEGV"), text(4, "SEGV_MAPERR"), varint(8, 1), varint(9, 0xdead));
            byte[] tombstone = concat(varint(1, 1), varint(6, 4242), varint(22, 4096), message(10, signal),
                    message(15, text(1, "null pointer dereference")), message(16, concat(varint(1, 4242), message(2, thread))));
            ShadowActivityManager activities = Shadows.shadowOf(getSystemService(ActivityManager.class));
            // The earlier exit has status 6 and no trace stream. Its report can only show what the
            // exit record itself holds.
            activities.addApplicationExitInfo(ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder()
                    .setReason(ApplicationExitInfo.REASON_CRASH_NATIVE).setTimestamp(EARLIER_CRASH_TIME).setStatus(6)
                    .setProcessName(getPackageName()).build());
            activities.addApplicationExitInfo(
                    ShadowActivityManager.ApplicationExitInfoBuilder.newBuilder()
                            .setReason(ApplicationExitInfo.REASON_CRASH_NATIVE).setTimestamp(CRASH_TIME).setStatus(11)
                            .setProcessName(getPackageName()).setTraceInputStream(new ByteArrayInputStream(tombstone))
                            .build());
            // super.onCreate runs last so that both exits are already on record when the app reads
            // them at start.
            super.onCreate();
        }
    }

    @Test
    public void eachNativeCrashOfEarlierRunsIsSavedAsReportAtStart() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File report = new File(app.getFilesDir(), "crash/crash-" + CRASH_TIME + ".txt");
        // The reports are written by a background task, so the test polls for up to 20 seconds
        // instead of reading at once.
        long deadline = System.currentTimeMillis() + 20_000;
        while (app.getSharedPreferences("crash_exit_info", 0).getLong("last_reported_exit_ms", 0) == 0
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        // The stored value is the newer crash's time, which is consistent with the records being
        // handled oldest first.
        assertEquals(CRASH_TIME, app.getSharedPreferences("crash_exit_info", 0).getLong("last_reported_exit_ms", 0));
        String text = new String(Files.readAllBytes(report.toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("status (signal): 11\n"));
        assertTrue(text, text.contains("arch: ARM64\npage size: 4096\nsignal: 11 (SIGSEGV) code SEGV_MAPERR fault addr 0xdead\n"));
        assertTrue(text, text.contains("cause: null pointer dereference\n"));
        // The frame's 0x1a2b appears as the hex pc, and the function name with its offset of 12 is
        // printed after the library path.
        assertTrue(text, text.contains("backtrace:\n  # 0 pc             1a2b  /data/app/libnative.so (crash_here+12)\n"));
        String earlier = new String(Files.readAllBytes(new File(app.getFilesDir(), "crash/crash-" + EARLIER_CRASH_TIME + ".txt").toPath()),
                StandardCharsets.UTF_8);
        assertTrue(earlier, earlier.contains("status (signal): 6\n"));
    }

    /**
     * Writes a protobuf varint field: the tag is field << 3 with wire type 0, followed by the
     * value. For example, varint(5, 12) gives the bytes 0x28 0x0c.
     */
    static byte[] varint(int field, long value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, (long) field << 3);
        write(out, value);
        return out.toByteArray();
    }

    static byte[] message(int field, byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Wire type 2 marks a length-delimited field. The body's length follows the tag as a
        // varint, then the body itself.
        write(out, (long) field << 3 | 2);
        write(out, body.length);
        out.write(body, 0, body.length);
        return out.toByteArray();
    }

    static void write(ByteArrayOutputStream out, long value) {
        // Emits seven bits per byte, lowest group first, and sets the high bit on every byte but
        // the last. 0x1a2b becomes 0xab 0x34, and the tag for field 22, which is 176, becomes 0xb0
        // 0x01. The test is signed, so callers pass non-negative values.
        for (; value >= 0x80; value >>>= 7) {
            out.write((int) (value & 0x7f) | 0x80);
        }
        out.write((int) value);
    }

    /**
     * Strings are encoded as length-delimited UTF-8 bytes.
     */
    static byte[] text(int field, String value) {
        return message(field, value.getBytes(StandardCharsets.UTF_8));
    }

    static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
