/*
 * Packs the arguments of one toggle-row call into a function object. The constructor stores them,
 * and g replays the call for kind 1 with the composer it is given.
 */
package unnamed;

/**
 * The R8-merged lambda class q04 of the app's composables. By kind:
 * 1: restarts ComposeUiHelpers.renderToggleRow (ComposeUiHelpers.java:117).
 */
public final class q04 implements uq1, vq1 {
    public final int kind;
    public final Object f0;
    public final Object f1;
    public final Object f2;
    public final int i0;
    public final int i1;
    public final int i2;

    /**
     * Argument order differs from field order. The boolean is boxed into f0 and the int flags go
     * to i2, while f2, i0 and i1 stay empty.
     */
    public q04(boolean p0, Object p1, int p2, int kind) {
        this.kind = kind;
        this.f0 = p0;
        this.f1 = p1;
        this.f2 = null;
        this.i0 = 0;
        this.i1 = 0;
        this.i2 = p2;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        switch (this.kind) {
            case 1:
                // The changed argument is not read. The stored flags go out with bit 0 set, so i2
                // = 6 is passed as xa3.e0(7).
                ComposeUiHelpers.renderToggleRow((boolean) f0, (fq1) f1, (qr1) composer, xa3.e0(i2 | 1));
                return hu5.a;
            default:
                km5.b("q04#" + this.kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
                return hu5.a;
        }
    }

    /** As a scoped content lambda (scope, composer, changed). */
    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
