package unnamed;

/**
 * The R8-merged lambda class fo of the app's composables. By kind:
 * 6: content lambda in UiUtils.RelayCard (UiUtils.java:978): body not in the tree, shows its key.
 */
public final class fo implements uq1, vq1 {
    public final int kind;
    public final Object f0;
    public final Object f1;
    public final Object f2;
    public final int i0;
    public final int i1;
    public final int i2;

    public fo(Object p0, Object p1, Object p2, int kind) {
        this.kind = kind;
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
                km5.b("fo#" + this.kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
                return hu5.a;
        }
    }

    /** As a scoped content lambda (scope, composer, changed). */
    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
