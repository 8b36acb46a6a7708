/*
 * A pointer callback that takes each incoming packed position and passes the float in its low 32
 * bits to the curve in progressState. The boolean result goes into outValue. It then resets the
 * start and end values to the position's axis coordinate and zeroes the current value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.FloatRef;

public final class PressAnimationTask implements Function1 {
    public final jk4 outValue;
    public final FloatRef startValue;
    public final FloatRef endValue;
    public final FloatRef currentValue;
    public final MutableState progressState;
    public final Density density;

    public PressAnimationTask(jk4 outValue, FloatRef startValue, FloatRef endValue, FloatRef currentValue, MutableState progressState, Density density) {
        this.outValue = outValue;
        this.startValue = startValue;
        this.endValue = endValue;
        this.currentValue = currentValue;
        this.progressState = progressState;
        this.density = density;
    }

    @Override
    public final Object invoke(Object arg) {
        Elapsed position = (Elapsed) arg;
        // The low 32 bits of the packed value are read back as a float. The curve is read from
        // progressState on every call, so a replaced curve takes effect at the next position.
        boolean inside = (Boolean) ((ProgressCurve) this.progressState.getValue()).curve.invoke(Float.intBitsToFloat((int) (position.value & 4294967295L)));
        this.outValue.f = inside;
        long packed = position.value;
        float axisPosition = PointerDragHandler2.readAxisPosition(this.density, packed);
        // Start and end take the same axis position, so they span no distance, and currentValue
        // restarts at 0.
        this.startValue.element = axisPosition;
        this.endValue.element = axisPosition;
        this.currentValue.element = 0.0F;
        return Unit.INSTANCE;
    }
}
