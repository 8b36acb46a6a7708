/*
 * Uncaught-exception handler that first reports the crash with the stored context, then passes the
 * same thread and throwable to the previous handler if one was given. Failures in either step are
 * swallowed, so neither can replace the original crash.
 */
package unnamed;

import android.content.Context;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Context context;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(Context context, Thread.UncaughtExceptionHandler defaultHandler) {
        this.context = context;
        this.defaultHandler = defaultHandler;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable throwable) {
        Context context = this.context;
        try {
            // This runs inside the try, so a null throwable only skips the report.
            throwable.getClass();
            ExceptionsHelper.reportCrash(context, thread, throwable);
        } catch (Throwable ignored) {
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            try {
                uncaughtExceptionHandler.uncaughtException(thread, throwable);
            } catch (Throwable ignored2) {
            }
        }
    }
}
