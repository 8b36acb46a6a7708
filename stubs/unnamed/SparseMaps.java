// Stand-in: the shared empty SparseMap under the name SparseMaps (bundled library code).
package unnamed;

public final class SparseMaps {
    public static final SparseMap EMPTY = new SparseMap();

    private SparseMaps() {
    }
}
