// Stand-in: placement blocks that place nothing under the readable holder Placers (bundled library code): NO_OP (a layout
// without children) and CENTER (a layout that measures none).
package unnamed;

public final class Placers {
    public static final qq1 NO_OP = scope -> hu5.a;
    public static final qq1 CENTER = scope -> hu5.a;

    private Placers() {
    }
}
