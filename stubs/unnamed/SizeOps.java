// Stand-in: Compose's Size equality under the readable name SizeOps (bundled library code).
package unnamed;

public final class SizeOps {
    private SizeOps() {
    }

    public static boolean isSame(long first, long second) {
        return first == second;
    }
}
