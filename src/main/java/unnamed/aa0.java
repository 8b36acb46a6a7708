package unnamed;

/**
 * The R8-merged lambda class aa0 of the app's composables. By kind:
 * 100: content lambda in ComposeHelpers.renderCard (ComposeHelpers.java:1659): body not in the tree, shows its key.
 */
public final class aa0 implements uq1, vq1 {
    public final int kind;
    public final Object f0;
    public final Object f1;
    public final Object f2;
    public final int i0;
    public final int i1;
    public final int i2;

    public aa0(Object p0, Object p1, Object p2) {
        this.kind = 100;
        this.f0 = p0;
        this.f1 = p1;
        this.f2 = p2;
        this.i0 = 0;
        this.i1 = 0;
        this.i2 = 0;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        switch (this.kind) {
            default:
                km5.b("aa0#" + this.kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
                return hu5.a;
        }
    }

    /** As a scoped content lambda (scope, composer, changed). */
    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
