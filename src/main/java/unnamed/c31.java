/*
 * Replays a composable call chosen by kind. Kind 1 calls UiUtils.ProfileSection again with f0 as a
 * String, f1 as an fq1 and i2. Any other kind calls km5.b with the label "c31#" and the kind. e
 * ignores its scope and delegates to g.
 */
package unnamed;

/**
 * The R8-merged lambda class c31 of the app's composables. By kind:
 * 1: restarts UiUtils.ProfileSection (UiUtils.java:821).
 */
public final class c31 implements uq1, vq1 {
    public final int kind;
    public final Object f0;
    public final Object f1;
    public final Object f2;
    public final int i0;
    public final int i1;
    public final int i2;

    public c31(Object p0, Object p1, int p2, int kind) {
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
                // The changed argument of g is not used. Instead i2 from the constructor, with bit
                // 0 set, goes through xa3.e0.
                UiUtils.ProfileSection((String) f0, (fq1) f1, (qr1) composer, xa3.e0(i2 | 1));
                return hu5.a;
            default:
                km5.b("c31#" + this.kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
                return hu5.a;
        }
    }

    /** As a scoped content lambda (scope, composer, changed). */
    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
