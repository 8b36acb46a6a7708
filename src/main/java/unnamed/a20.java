/*
 * Replays a composable call chosen by kind. Kind 1 calls ComposeHelpers.renderSectionHeader again
 * with the stored title (f0), lambda (f1), i2 and i3. Any other kind calls km5.b with the label
 * "a20#" and the kind. The constructor sets only f0, f1, i2 and i3, so f2 and f3 are always null
 * and i0 and i1 are always 0.
 */
package unnamed;

/**
 * The R8-merged lambda class a20 of the app's composables. By kind:
 * 1: restarts ComposeHelpers.renderSectionHeader (ComposeHelpers.java:2070).
 */
public final class a20 implements uq1, vq1 {
    public final int kind;
    public final Object f0;
    public final Object f1;
    public final Object f2;
    public final Object f3;
    public final int i0;
    public final int i1;
    public final int i2;
    public final int i3;

    public a20(Object p0, Object p1, int p2, int p3, int kind) {
        this.kind = kind;
        this.f0 = p0;
        this.f1 = p1;
        this.f2 = null;
        this.f3 = null;
        this.i0 = 0;
        this.i1 = 0;
        this.i2 = p2;
        this.i3 = p3;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        switch (this.kind) {
            case 1:
                // The changed argument of g is not used. Instead i2, with bit 0 set, goes through
                // xa3.e0, and i3 is passed unchanged.
                ComposeHelpers.renderSectionHeader((String) f0, (uq1) f1, (qr1) composer, xa3.e0(i2 | 1), i3);
                return hu5.a;
            default:
                km5.b("a20#" + this.kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
                return hu5.a;
        }
    }

    /** As a scoped content lambda (scope, composer, changed). */
    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
