// Stand-in: Compose's LocalContentColor under the renamed holder uo0 (bundled library code): a is the local (default black).
package unnamed;

public final class uo0 {
    public static final in0 a = new in0(bi0.b);

    private uo0() {
    }
}
