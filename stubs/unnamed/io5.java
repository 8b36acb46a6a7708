// Stand-in: a library value under the renamed name io5 (bundled library code): only its shared instance m (Defaults3's default
// style) is named in the tree, and none of its members.
package unnamed;

public final class io5 {
    public static final io5 m = new io5();

    private io5() {
    }
}
