// Stand-in: the collection library's sparse array DELETED marker under the renamed holder SparseArrays (bundled library code).
package unnamed;

public final class SparseArrays {
    private SparseArrays() {
    }

    public static final Object DELETED = new Object();
}
