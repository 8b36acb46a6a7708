package unnamed;

/**
 * The R8-merged lambda class xw of the app's composables. By kind:
 * 2: content lambda in ComposeContentLambda.g (ComposeContentLambda.java:542): body not in the tree, shows its key.
 */
public final class xw implements uq1, vq1 {
    public final int kind;
    public final Object f0;
    public final int i0;

    public xw(Object p0, int kind) {
        this.kind = kind;
        this.f0 = p0;
        this.i0 = 0;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        switch (this.kind) {
            default:
                km5.b("xw#" + this.kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
                return hu5.a;
        }
    }

    /** As a scoped content lambda (scope, composer, changed). */
    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
