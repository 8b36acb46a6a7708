/*
 * A drag callback accumulates each delta into a shared offset clamped to [0, value] and forwards
 * the new offset to valueState through a coroutine. It also keeps a flag that fires
 * onThresholdReached once per upward crossing of the threshold. The holders are shared with the
 * creator, so the offset and flag persist across calls.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class OffsetUpdater implements BiCallback {

    public final FloatHolder offsetState;
    public final float value;
    public final CoroutineScope scope;
    public final BooleanHolder thresholdFlag;
    public final float threshold;
    public final DragCallback onThresholdReached;
    public final Listener2 valueState;

    public OffsetUpdater(FloatHolder offsetState, float value, CoroutineScope scope, BooleanHolder thresholdFlag, float threshold, DragCallback onThresholdReached, Listener2 valueState) {
        this.offsetState = offsetState;
        this.value = value;
        this.scope = scope;
        this.thresholdFlag = thresholdFlag;
        this.threshold = threshold;
        this.onThresholdReached = onThresholdReached;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object input, Object amount) {
        DragChange change = (DragChange) input;
        float delta = (Float) amount;
        change.getClass();
        FloatHolder offsetState = this.offsetState;
        // Example: value 100, offset 90, delta 20 gives 100.
        float temp = RangeUtils.coerceIn(offsetState.value + delta, 0.0f, this.value);
        // A drag that stays pinned at 0 is left unconsumed for other handlers.
        if (temp > 0.0f || offsetState.value > 0.0f) {
            change.consume();
        }
        offsetState.value = temp;
        SliderValueCoroutine block = new SliderValueCoroutine(valueState, temp, null, 2);
        Coroutines.launch(scope, null, null, block, 3);
        BooleanHolder thresholdFlag = this.thresholdFlag;
        boolean isOverThreshold = thresholdFlag.value;
        float threshold = this.threshold;
        // With threshold 50, moving 40 to 60 fires once, 60 to 70 does not, and 70 to 30 clears
        // the flag.
        if (!isOverThreshold && temp >= threshold) {
            thresholdFlag.value = true;
            onThresholdReached.onReached();
        } else if (isOverThreshold && temp < threshold) {
            thresholdFlag.value = false;
        }
        return UnitResult.INSTANCE;
    }
}
