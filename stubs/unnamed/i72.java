// Stand-in: Compose's precondition helpers under the renamed name i72 (bundled library code): b throws IllegalStateException.
package unnamed;

public final class i72 {
    private i72() {
    }

    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
