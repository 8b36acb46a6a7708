// Stand-in: Kotlin's require/check failure (throwIllegalArgumentException) under the readable holder name Requires (bundled library code).
package unnamed;

public final class Requires {
    private Requires() {
    }

    /** require(false) { message }: throws IllegalArgumentException(message). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
