// Stand-in: Compose's internal invariant check under the readable name Invariants (bundled library code).
package unnamed;

public final class Invariants {
    private Invariants() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
