// Stand-in: an R8-merged lambda class under the readable name IndexedLambda (bundled library code): `variant` selects the body, `first`/`second` hold the captured values. Callers with other captures add their constructors.
package unnamed;

public class IndexedLambda implements qq1 {
    public final int variant;
    public final Object first;
    public final Object second;

    public IndexedLambda(int variant) {
        this(variant, null, null);
    }

    /** A Kotlin Lambda(arity) with its variant (AppNavigationBuilder's lazy interval: IndexedLambda(1, 14)). */
    public IndexedLambda(int arity, int variant) {
        this(variant, null, null);
    }

    /** A lambda capturing one value (ListLambda's contentType: IndexedLambda(4, list)). */
    public IndexedLambda(int variant, Object first) {
        this(variant, first, null);
    }

    public IndexedLambda(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /** A placement block capturing its placeable (BoundedLayoutModifier: variant 11). */
    public IndexedLambda(Object placeable, int variant) {
        this(variant, placeable, null);
    }

    /** As a function of one argument: variant 11 places the captured placeable at (0, 0); the others' bodies are not in the tree. */
    @Override
    public Object j(Object scope) {
        if (variant == 11) {
            q84.j((q84) scope, (r84) first, 0, 0);
            return hu5.a;
        }
        throw new UnsupportedOperationException("IndexedLambda variant " + variant + ": body not in the tree");
    }
}
