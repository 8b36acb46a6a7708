/*
 * Replays one composable call from captured arguments: the constructor stores a participant
 * avatar's arguments, and g passes them back to ComposeUiHelpers.renderParticipantAvatar with the
 * composer it is given. e lets the same object serve where a scoped content lambda is expected,
 * and it discards the scope.
 */
package unnamed;

/**
 * The R8-merged lambda class u06 of the app's composables. By kind:
 * 100: restarts ComposeUiHelpers.renderParticipantAvatar (ComposeUiHelpers.java:238).
 */
public final class u06 implements uq1, vq1 {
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
     * This is the only constructor. It fixes kind at 100, boxes p0 to p7 into f0 to f7 in order,
     * and keeps p8 and p9 in i8 and i9; the other slots stay null or zero.
     */
    public u06(Object p0, Object p1, boolean p2, float p3, Object p4, boolean p5, boolean p6, boolean p7, int p8, int p9) {
        this.kind = 100;
        this.f0 = p0;
        this.f1 = p1;
        this.f2 = p2;
        this.f3 = p3;
        this.f4 = p4;
        this.f5 = p5;
        this.f6 = p6;
        this.f7 = p7;
        this.f8 = null;
        this.f9 = null;
        this.i0 = 0;
        this.i1 = 0;
        this.i2 = 0;
        this.i3 = 0;
        this.i4 = 0;
        this.i5 = 0;
        this.i6 = 0;
        this.i7 = 0;
        this.i8 = p8;
        this.i9 = p9;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        switch (this.kind) {
            case 100:
                // The boxed values are cast back to their parameter types. i8 has its lowest bit
                // set before xa3.e0 sees it, and i9 is passed unchanged.
                ComposeUiHelpers.renderParticipantAvatar((String) f0, (ProfileMetadata) f1, (boolean) f2, (float) f3, (ek3) f4, (boolean) f5, (boolean) f6, (boolean) f7, (qr1) composer, xa3.e0(i8 | 1), i9);
                return hu5.a;
            default:
                km5.b("u06#" + this.kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
                return hu5.a;
        }
    }

    /** As a scoped content lambda (scope, composer, changed). */
    @Override
    public final Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
