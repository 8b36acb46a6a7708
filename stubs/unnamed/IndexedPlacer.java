// Stand-in: R8-merged placement lambdas without captures under the readable name IndexedPlacer (bundled library code): kind 27
// is the block of a layout that measures no children, so it places nothing.
package unnamed;

public final class IndexedPlacer implements qq1 {
    public final int kind;

    public IndexedPlacer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object j(Object scope) {
        return hu5.a;
    }
}
