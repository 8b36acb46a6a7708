// Stand-in: Compose UI's precondition throw helpers under the renamed holder NodeErrors (bundled library code).
package unnamed;

public final class NodeErrors {
    private NodeErrors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
