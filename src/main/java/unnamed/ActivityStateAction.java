/*
 * Click handler that opens a direct message with the call's peer: when invoked it reads the
 * current CallState from the state holder, passes its peer id to CallActivity.openDirectMessage,
 * and returns Unit.
 */
package unnamed;

import dev.ixvedex.app.ui.call.CallActivity;
import kotlin.Unit;

public final class ActivityStateAction implements ActionCallback {

    public final int index;
    public final CallActivity activity;
    public final MutableState stateHolder;

    public ActivityStateAction(CallActivity activity, MutableState stateHolder, int index) {
        this.index = index;
        this.activity = activity;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Unit unit = Unit.INSTANCE;

        FlagState flagState = this.stateHolder;
        CallActivity activity = this.activity;

        // Both branches do the same work, so every index gives the same result.
        switch (index) {
            case 0: {
                int i = CallActivity.defaultFlags;
                // The state is read when the action fires, not at construction, so the peer id is
                // whatever the holder contains at that moment.
                activity.openDirectMessage(((CallState) flagState.getValue()).getPeerId());
                return unit;
            }
            default: {
                int i = CallActivity.defaultFlags;
                activity.openDirectMessage(((CallState) flagState.getValue()).getPeerId());
                return unit;
            }
        }
    }
}
