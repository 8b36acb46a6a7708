// Stand-in: the outlined throw helpers (Kotlin's require/check, Compose's checkPrecondition, index checks) under the readable holder Preconditions (bundled library code); each throws.
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    /** check(false) { message }. */
    public static void check(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** require(false) { message }. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentException(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An index or range outside 0..size. */
    public static void indexOutOfBounds(int size, String message) {
        throw new IndexOutOfBoundsException(message + size);
    }

    /** A character the parser did not expect. */
    public static void unexpectedChar(int c, String message) {
        throw new IllegalArgumentException(message + (char) c);
    }
}
