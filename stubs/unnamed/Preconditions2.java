// Stand-in: Compose runtime's precondition helpers (checkPrecondition, composeRuntimeError) under the renamed holder Preconditions2 (bundled library code).
package unnamed;

public final class Preconditions2 {
    private Preconditions2() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void a(String message) {
        fail(message);
    }

    public static void runtimeError(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API ("
                + message + "). Please report to Google or use https://goo.gle/compose-feedback");
    }
}
