// Stand-in: Compose's Box (policy and content-less Box) under the readable holder Boxes (bundled library code); see rv.
package unnamed;

public final class Boxes {
    private Boxes() {
    }

    public static p83 boxPolicy(rs alignment, boolean propagateMinConstraints) {
        return rv.d(alignment, propagateMinConstraints);
    }

    public static void box(ek3 modifier, Object composer, int changed) {
        rv.a(modifier, composer, changed);
    }
}
