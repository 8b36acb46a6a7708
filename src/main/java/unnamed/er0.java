/*
 * Keeps the arguments of a UiUtils.BackHandlerEffect call and makes that call again with the
 * composer passed to g. Its only constructor fixes kind 100, and e drops its scope and delegates
 * to g.
 */
package unnamed;

/**
 * The R8-merged lambda class er0 of the app's composables. By kind:
 * 100: restarts UiUtils.BackHandlerEffect (UiUtils.java:1718).
 */
public final class er0 implements uq1, vq1 {
    public final int kind;
    public final Object f0;
    public final Object f1;
    public final Object f2;
    public final int i0;
    public final int i1;
    public final int i2;

    /**
     * f0 boxes the boolean argument, f1 keeps the uq1 argument, and i2 keeps the caller's changed
     * flags. The remaining slots stay null or zero.
     */
    public er0(boolean p0, Object p1, int p2) {
        this.kind = 100;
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
            case 100:
                UiUtils.BackHandlerEffect((boolean) f0, (uq1) f1, (qr1) composer, xa3.e0(i2 | 1));
                return hu5.a;
            default:
                km5.b("er0#" + this.kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
                return hu5.a;
        }
    }

    /** As a scoped content lambda (scope, composer, changed). */
    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
