/*
 * Fires the current action only when the spring progress has reached the threshold. It then resets
 * the progress and the armed flag, and launches the follow-up listener in the stored scope.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class TimedResetTask implements ActionCallback {
    public final BooleanRef $armed;
    public final MutableState $current$delegate;
    public final CoroutineScope $scope;
    public final Spring $sizeProgress;
    public final float $threshold;
    public final Listener2 $then;

    public TimedResetTask(Spring sizeProgress, float f, MutableState mutableState, BooleanRef booleanRef, CoroutineScope coroutineScope, Listener2 listener2) {
        this.$sizeProgress = sizeProgress;
        this.$threshold = f;
        this.$current$delegate = mutableState;
        this.$armed = booleanRef;
        this.$scope = coroutineScope;
        this.$then = listener2;
    }

    @Override
    public final Object execute() {
        CoroutineScope coroutineScope;
        Spring sizeProgress = this.$sizeProgress;
        // run the current action only once the threshold was reached
        if (sizeProgress.value >= this.$threshold) {
            ((ActionCallback) this.$current$delegate.getValue()).execute();
        }
        // The reset happens whether or not the action ran: with a threshold of 0.8, a value of 0.9
        // runs the action and 0.5 does not, but both end at 0 and disarmed.
        sizeProgress.value = 0.0f;
        this.$armed.value = false;
        coroutineScope = this.$scope;
        BlockAction blockAction = new BlockAction(this.$then, null, 5);
        CoroutineBuilders.launch(coroutineScope, null, null, blockAction, 3);
        return Unit.INSTANCE;
    }
}
