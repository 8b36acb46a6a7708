/*
 * Stored arguments for one call of i83.h: g ignores its changed argument beyond unboxing it,
 * passes the stored flags with bit 0 set through xa3.e0, and returns hu5.a.
 */
package unnamed;

public final class ButtonContentLambda implements uq1 {
    public final fq1 modifier;
    public final sk0 style;
    public final ek3 shape;
    public final boolean enabled;
    public final boolean selected;
    public final int flags;
    public final int index;

    public ButtonContentLambda(fq1 modifier, sk0 style, ek3 shape, boolean enabled, boolean selected, int flags, int index) {
        this.modifier = modifier;
        this.style = style;
        this.shape = shape;
        this.enabled = enabled;
        this.selected = selected;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        qr1 composer = (qr1) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming value must be an Integer, or the cast throws, yet only this recomputed
        // value reaches i83.h.
        int changed = xa3.e0(this.flags | 1);
        i83.h(this.modifier, this.style, this.shape, this.enabled, this.selected, composer, changed, this.index);
        return hu5.a;
    }
}
