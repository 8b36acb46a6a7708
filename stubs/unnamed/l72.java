// Stand-in: Compose's InlineClassHelper throwIllegalArgumentException under the renamed holder l72 (bundled library code).
package unnamed;

public final class l72 {
    private l72() {
    }

    /** Throws IllegalArgumentException(message) (a failed precondition). */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
