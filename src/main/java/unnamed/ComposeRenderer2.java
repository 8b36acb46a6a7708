/*
 * Compose restart lambda that redraws drawGlowBorder with the active flag, radius and style
 * captured at construction when it is invoked with a composer.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeRenderer2 implements SuspendFunction2 {
    public final /* synthetic */ boolean $active;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ float $borderRadius;
    public final /* synthetic */ Content $borderStyle;

    public ComposeRenderer2(boolean active, float borderRadius, Content borderStyle, int changed) {
        this.$active = active;
        this.$borderRadius = borderRadius;
        this.$borderStyle = borderStyle;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 sets the lowest bit of the captured change flags before spreading, so for
        // example changed 6 is passed on as 7.
        ComposeUiHelpers.drawGlowBorder(this.$active, this.$borderRadius, this.$borderStyle, composer, Bits.spreadBits(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
