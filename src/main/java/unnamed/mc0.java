package unnamed;

/**
 * The R8-merged lambda class mc0 of the app's composables. By kind:
 * 4: content lambda in ComposeUiHelpers.renderToggleRow (ComposeUiHelpers.java:111): body not in the tree, shows its key.
 */
public final class mc0 implements uq1, vq1 {
    public final int kind;
    public final Object f0;
    public final int i0;

    public mc0(int kind, Object p0) {
        this.kind = kind;
        this.f0 = p0;
        this.i0 = 0;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        switch (this.kind) {
            default:
                km5.b("mc0#" + this.kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
                return hu5.a;
        }
    }

    /** As a scoped content lambda (scope, composer, changed). */
    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
