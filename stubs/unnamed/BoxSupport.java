// Stand-in: Compose's Box (policy and content-less Box) under the readable holder BoxSupport (bundled library code); see rv.
package unnamed;

public final class BoxSupport {
    private BoxSupport() {
    }

    public static BoxPolicy boxPolicy(rs alignment, boolean propagateMinConstraints) {
        return (BoxPolicy) rv.d(alignment, propagateMinConstraints);
    }

    public static void box(ek3 modifier, Object composer, int changed) {
        rv.a(modifier, composer, changed);
    }
}
