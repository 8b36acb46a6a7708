/*
 * Composable lambda that calls FocusTraversal.apply with its captured modifier, weight and color
 * and returns Unit; the changed argument is unboxed and ignored, and the captured flags are used
 * instead.
 */
package unnamed;

import kotlin.Unit;

public final class ElementContent extends FunctionBase implements SuspendFunction2 {

    public final Content modifier;
    public final float weight;
    public final long color;
    public final int changedFlags;

    public ElementContent(Content modifier, float weight, long color, int flags) {
        super(2);

        this.modifier = modifier; this.weight = weight; this.color = color; this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;

        ((Number) changed).intValue();
        // Bit 0 is forced on before spreading, e.g. flags 6 becomes 7.
        int flags = AppUtils3.spreadBits(this.changedFlags | 1);

        FocusTraversal.apply(this.modifier, this.weight, this.color, composer2, flags);
        return Unit.INSTANCE;
    }
}
