// Stand-in: Compose's LocalPinnableContainer under the renamed holder j84 (bundled library code): no container by default.
package unnamed;

public final class j84 {
    public static final in0 a = new in0(null);

    private j84() {
    }
}
