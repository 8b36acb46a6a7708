/*
 * Replays one composable call from values captured at construction. g switches on kind: kind 3
 * calls ComposeUiHelpers.renderSectionList with the seven stored objects cast to its parameter
 * types, the current composer, and the stored flags i7 with their lowest bit set, passed through
 * xa3.e0. Any other kind hands the label "j90#" plus the kind to km5.b. e accepts a scope as well
 * and forwards to g, so the same object serves both call shapes.
 */
package unnamed;

/**
 * The R8-merged lambda class j90 of the app's composables. By kind:
 * 3: restarts ComposeUiHelpers.renderSectionList (ComposeUiHelpers.java:268).
 */
public final class j90 implements uq1, vq1 {
    public final int kind;
    public final Object f0;
    public final Object f1;
    public final Object f2;
    public final Object f3;
    public final Object f4;
    public final Object f5;
    public final Object f6;
    public final Object f7;
    public final int i0;
    public final int i1;
    public final int i2;
    public final int i3;
    public final int i4;
    public final int i5;
    public final int i6;
    public final int i7;

    /**
     * Only p0 to p6 and p7 are kept: f7 stays null and i0 to i6 stay zero. A kind other than 3
     * reads no field but kind.
     */
    public j90(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, int p7, int kind) {
        this.kind = kind;
        this.f0 = p0;
        this.f1 = p1;
        this.f2 = p2;
        this.f3 = p3;
        this.f4 = p4;
        this.f5 = p5;
        this.f6 = p6;
        this.f7 = null;
        this.i0 = 0;
        this.i1 = 0;
        this.i2 = 0;
        this.i3 = 0;
        this.i4 = 0;
        this.i5 = 0;
        this.i6 = 0;
        this.i7 = p7;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        switch (this.kind) {
            case 3:
                // The casts throw ClassCastException if a stored value has another type, so
                // callers must pass the arguments in renderSectionList's order.
                ComposeUiHelpers.renderSectionList((ParticipantsState) f0, (java.util.Map) f1, (po) f2, (zn) f3, (fq1) f4, (fq1) f5, (fq1) f6, (qr1) composer, xa3.e0(i7 | 1));
                return hu5.a;
            default:
                km5.b("j90#" + this.kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
                return hu5.a;
        }
    }

    /** As a scoped content lambda (scope, composer, changed). */
    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
