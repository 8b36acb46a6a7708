/*
 * Captures the ten arguments and two int flags of one panel call and replays that call each time g
 * runs with a composer. e discards its scope and delegates to g.
 */
package unnamed;

/**
 * The R8-merged lambda class ri2 of the app's composables. By kind:
 * 100: restarts ComposeHelpers.renderPanel (ComposeHelpers.java:1206).
 */
public final class ri2 implements uq1, vq1 {
    public final int kind;
    public final Object f0;
    public final Object f1;
    public final Object f2;
    public final Object f3;
    public final Object f4;
    public final Object f5;
    public final Object f6;
    public final Object f7;
    public final Object f8;
    public final Object f9;
    public final Object f10;
    public final Object f11;
    public final int i0;
    public final int i1;
    public final int i2;
    public final int i3;
    public final int i4;
    public final int i5;
    public final int i6;
    public final int i7;
    public final int i8;
    public final int i9;
    public final int i10;
    public final int i11;

    /**
     * The eighth argument is a primitive boolean, boxed into f7 and unboxed by the cast in g.
     * Because the constructor always boxes a real value, that unboxing cannot meet null. The
     * unfilled slots f10, f11 and i0–i9 stay null or 0.
     */
    public ri2(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, boolean p7, Object p8, Object p9, int p10, int p11) {
        this.kind = 100;
        this.f0 = p0;
        this.f1 = p1;
        this.f2 = p2;
        this.f3 = p3;
        this.f4 = p4;
        this.f5 = p5;
        this.f6 = p6;
        this.f7 = p7;
        this.f8 = p8;
        this.f9 = p9;
        this.f10 = null;
        this.f11 = null;
        this.i0 = 0;
        this.i1 = 0;
        this.i2 = 0;
        this.i3 = 0;
        this.i4 = 0;
        this.i5 = 0;
        this.i6 = 0;
        this.i7 = 0;
        this.i8 = 0;
        this.i9 = 0;
        this.i10 = p10;
        this.i11 = p11;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        switch (this.kind) {
            case 100:
                // Field types are checked only here, by the casts. The first flag word gets bit 0
                // set, so i10 = 2 becomes 3, while i11 passes through as stored.
                ComposeHelpers.renderPanel((yt1) f0, (ek3) f1, (nj2) f2, (j34) f3, (bm) f4, (zl) f5, (fj1) f6, (boolean) f7, (za) f8, (qq1) f9, (qr1) composer, xa3.e0(i10 | 1), i11);
                return hu5.a;
            default:
                km5.b("ri2#" + this.kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
                return hu5.a;
        }
    }

    /** As a scoped content lambda (scope, composer, changed). */
    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
