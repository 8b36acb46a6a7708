// Stand-in: Compose's currentCompositeKeyHash under the holder ExceptionsHelper (bundled library code; a merged name: other roles may add their members).
package unnamed;

import kotlin.jvm.functions.Function2;

public class ExceptionsHelper {
    /** The app's report of an uncaught exception (CrashHandler): CrashReports.saveJavaCrash. */
    public static void reportCrash(android.content.Context context, Thread thread, Throwable throwable) throws java.io.IOException {
        CrashReports.saveJavaCrash(context, thread, throwable);
    }

    public static int currentKeyHash(qr1 composer) {
        return ei0.G(composer);
    }
}
