// Stand-in: Kotlin's error(message) and require's failure under the readable holder ErrorReporter (bundled library code).
package unnamed;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static Void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** require(false) { message }: an IllegalArgumentException. */
    public static Void report(String message) {
        throw new IllegalArgumentException(message);
    }
}
