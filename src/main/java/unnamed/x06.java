package unnamed;

/**
 * The R8-merged lambda class x06 of the app's composables. By kind:
 * 100: content lambda in ComposeUiHelpers.renderTokenList (ComposeUiHelpers.java:305): body not in the tree, shows its key.
 * 101: restarts ComposeUiHelpers.renderTokenList (ComposeUiHelpers.java:311).
 */
public final class x06 implements uq1, vq1 {
    public final int kind;
    public final Object f0;
    public final Object f1;
    public final Object f2;
    public final Object f3;
    public final int i0;
    public final int i1;
    public final int i2;
    public final int i3;

    public x06(Object p0, Object p1, Object p2) {
        this.kind = 100;
        this.f0 = p0;
        this.f1 = p1;
        this.f2 = p2;
        this.f3 = null;
        this.i0 = 0;
        this.i1 = 0;
        this.i2 = 0;
        this.i3 = 0;
    }

    public x06(Object p0, Object p1, Object p2, int p3) {
        this.kind = 101;
        this.f0 = p0;
        this.f1 = p1;
        this.f2 = p2;
        this.f3 = null;
        this.i0 = 0;
        this.i1 = 0;
        this.i2 = 0;
        this.i3 = p3;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        switch (this.kind) {
            case 101:
                ComposeUiHelpers.renderTokenList((w36) f0, (java.util.Map) f1, (fq1) f2, (qr1) composer, xa3.e0(i3 | 1));
                return hu5.a;
            default:
                km5.b("x06#" + this.kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
                return hu5.a;
        }
    }

    /** As a scoped content lambda (scope, composer, changed). */
    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
