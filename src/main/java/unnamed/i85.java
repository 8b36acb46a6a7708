/*
 * Keeps the nine arguments of a UiUtils.SectionSurface call and replays it with the composer that
 * g receives. It uses kind 100, which its one constructor always sets, and e ignores its scope and
 * calls g.
 */
package unnamed;

/**
 * The R8-merged lambda class i85 of the app's composables. By kind:
 * 100: restarts UiUtils.SectionSurface (UiUtils.java:2292).
 */
public final class i85 implements uq1, vq1 {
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

    /**
     * p4 to p7 are four long values boxed into f4 to f7, and the (long) casts in g unbox them. p8,
     * the sk0 argument, goes to f8, and p9, the caller's changed flags, goes to i9. f9 and i0 to
     * i8 are only ever null or zero.
     */
    public i85(Object p0, Object p1, Object p2, Object p3, long p4, long p5, long p6, long p7, Object p8, int p9) {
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
        this.f9 = null;
        this.i0 = 0;
        this.i1 = 0;
        this.i2 = 0;
        this.i3 = 0;
        this.i4 = 0;
        this.i5 = 0;
        this.i6 = 0;
        this.i7 = 0;
        this.i8 = 0;
        this.i9 = p9;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        switch (this.kind) {
            case 100:
                // The casts follow SectionSurface's parameter order: ek3, two uq1, s55, four longs
                // and sk0, then the composer and flags. Changing a slot in the constructor means
                // changing it here too.
                UiUtils.SectionSurface((ek3) f0, (uq1) f1, (uq1) f2, (s55) f3, (long) f4, (long) f5, (long) f6, (long) f7, (sk0) f8, (qr1) composer, xa3.e0(i9 | 1));
                return hu5.a;
            default:
                km5.b("i85#" + this.kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
                return hu5.a;
        }
    }

    /** As a scoped content lambda (scope, composer, changed). */
    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
