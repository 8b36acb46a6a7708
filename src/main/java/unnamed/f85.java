/*
 * Keeps the six arguments of a UiUtils.PanelContent call and replays it with the composer passed
 * to g. It uses kind 100, the only kind its constructor sets. e ignores its scope argument and
 * delegates to g.
 */
package unnamed;

/**
 * The R8-merged lambda class f85 of the app's composables. By kind:
 * 100: restarts UiUtils.PanelContent (UiUtils.java:2535).
 */
public final class f85 implements uq1, vq1 {
    public final int kind;
    public final Object f0;
    public final Object f1;
    public final Object f2;
    public final Object f3;
    public final Object f4;
    public final Object f5;
    public final Object f6;
    public final int i0;
    public final int i1;
    public final int i2;
    public final int i3;
    public final int i4;
    public final int i5;
    public final int i6;

    /**
     * The two long arguments are stored boxed in the Object slots f4 and f5. The (long) casts in g
     * unbox them again. i6 keeps the caller's changed flags, and the unused slots stay null or
     * zero.
     */
    public f85(Object p0, Object p1, Object p2, Object p3, long p4, long p5, int p6) {
        this.kind = 100;
        this.f0 = p0;
        this.f1 = p1;
        this.f2 = p2;
        this.f3 = p3;
        this.f4 = p4;
        this.f5 = p5;
        this.f6 = null;
        this.i0 = 0;
        this.i1 = 0;
        this.i2 = 0;
        this.i3 = 0;
        this.i4 = 0;
        this.i5 = 0;
        this.i6 = p6;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        switch (this.kind) {
            case 100:
                // The changed flags in i6 get bit 1 ORed in before xa3.e0, matching the other
                // kind-100 replay classes.
                UiUtils.PanelContent((sk0) f0, (uq1) f1, (uq1) f2, (gn5) f3, (long) f4, (long) f5, (qr1) composer, xa3.e0(i6 | 1));
                return hu5.a;
            default:
                km5.b("f85#" + this.kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
                return hu5.a;
        }
    }

    /** As a scoped content lambda (scope, composer, changed). */
    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
