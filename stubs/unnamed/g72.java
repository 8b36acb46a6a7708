// Stand-in: Compose's precondition helpers under the renamed name g72 (bundled library code): a throws IllegalArgumentException with the message (require's failure).
package unnamed;

public final class g72 {
    private g72() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
