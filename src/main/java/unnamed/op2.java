package unnamed;

/**
 * The R8-merged lambda class op2 of the app's composables. By kind:
 * 0: content lambda in ComposeHelpers.renderItemList (ComposeHelpers.java:1718): body not in the tree, shows its key.
 * 1: content lambda in ComposeHelpers.renderSelectableItems (ComposeHelpers.java:1791): body not in the tree, shows its key.
 */
public final class op2 implements uq1, vq1 {
    public final int kind;
    public final Object f0;
    public final int i0;

    public op2(Object p0, int kind) {
        this.kind = kind;
        this.f0 = p0;
        this.i0 = 0;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        switch (this.kind) {
            default:
                km5.b("op2#" + this.kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
                return hu5.a;
        }
    }

    /** As a scoped content lambda (scope, composer, changed). */
    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
