package unnamed;

/**
 * The R8-merged lambda class m4 of the app's composables. By kind:
 * 11: restarts ComposeHelpers.renderEmptyMessage (ComposeHelpers.java:1933).
 * 15: content lambda in ComposeContentLambda.g (ComposeContentLambda.java:639): body not in the tree, shows its key.
 * 19: content lambda in AccountEntryPanel.invoke (AccountEntryPanel.java:118): the field's error text.
 * 21: content lambda in UiUtils.SearchField (UiUtils.java:1770): body not in the tree, shows its key.
 */
public final class m4 implements uq1, vq1 {
    public final int kind;
    public final Object f0;
    public final Object f1;
    public final int i0;
    public final int i1;

    public m4(Object p0, int kind) {
        this.kind = kind;
        this.f0 = p0;
        this.f1 = null;
        this.i0 = 0;
        this.i1 = 0;
    }

    public m4(Object p0, int p1, int kind) {
        this.kind = kind;
        this.f0 = p0;
        this.f1 = null;
        this.i0 = 0;
        this.i1 = p1;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        switch (this.kind) {
            case 11:
                ComposeHelpers.renderEmptyMessage((String) f0, (qr1) composer, xa3.e0(i1 | 1));
                return hu5.a;
            case 19:
                km5.b((String) f0, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                return hu5.a;
            default:
                km5.b("m4#" + this.kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
                return hu5.a;
        }
    }

    /** As a scoped content lambda (scope, composer, changed). */
    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
