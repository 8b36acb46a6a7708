/*
 * Holds the arguments of one ComposeHelpers.observeState call and repeats that call with the
 * composer handed to g. Its constructor always sets kind 100, and e drops its scope and delegates
 * to g.
 */
package unnamed;

/**
 * The R8-merged lambda class hk2 of the app's composables. By kind:
 * 100: restarts ComposeHelpers.observeState (ComposeHelpers.java:1090).
 */
public final class hk2 implements uq1, vq1 {
    public final int kind;
    public final Object f0;
    public final Object f1;
    public final Object f2;
    public final Object f3;
    public final Object f4;
    public final int i0;
    public final int i1;
    public final int i2;
    public final int i3;
    public final int i4;

    /**
     * f0 keeps the Object argument, i1 the int argument, f2 and f3 the rk2 and sk0 arguments, and
     * i4 the caller's changed flags. f1 and f4 stay null.
     */
    public hk2(Object p0, int p1, Object p2, Object p3, int p4) {
        this.kind = 100;
        this.f0 = p0;
        this.f1 = null;
        this.f2 = p2;
        this.f3 = p3;
        this.f4 = null;
        this.i0 = 0;
        this.i1 = p1;
        this.i2 = 0;
        this.i3 = 0;
        this.i4 = p4;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        switch (this.kind) {
            case 100:
                // i4 is ORed with 1 before it goes through xa3.e0, as in the sibling replay
                // classes.
                ComposeHelpers.observeState((Object) f0, i1, (rk2) f2, (sk0) f3, (qr1) composer, xa3.e0(i4 | 1));
                return hu5.a;
            default:
                km5.b("hk2#" + this.kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
                return hu5.a;
        }
    }

    /** As a scoped content lambda (scope, composer, changed). */
    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
