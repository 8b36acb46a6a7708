// Stand-in: Kotlin's error(message) under the readable holder ErrorReporter (bundled library code); report logs a warning.
package unnamed;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static Void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** A fetch that gives up with a message (ImageLoader): the message goes to the app's log as a warning. */
    public static void report(String message) {
        AppLog.warn(message);
    }
}
