// Stand-in: Compose's outlined throwIllegalStateException under the readable name StateChecks (bundled library code).
package unnamed;

public final class StateChecks {
    private StateChecks() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
