// Stand-in: Kotlin's error(message) under the readable holder ErrorReporter (bundled library code).
package unnamed;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static Void fail(String message) {
        throw new IllegalStateException(message);
    }
}
