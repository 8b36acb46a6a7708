/*
 * Action that updates a MutableState with a string, chosen by mode. Modes 0 and 1 remove the
 * string from a list state, and mode 2 toggles a selection. Any other mode simply sets the string.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class StateUpdateTask implements ActionCallback {
    public final int mode;
    public final String value;
    public final MutableState state;

    public StateUpdateTask(String string, MutableState state, int n) {
        this.mode = n;
        this.value = string;
        this.state = state;
    }

    @Override
    public final Object run() {
        int n = this.mode;
        String string2 = this.value;
        MutableState mutableState = this.state;
        switch (n) {
            case 0: {
                List list = (List)mutableState.getValue();
                // Stores the list with this string removed, using CollectionsKt2.minus, as a new
                // state value.
                mutableState.setValue(CollectionsKt2.minus(list, string2));
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List)mutableState.getValue();
                mutableState.setValue(CollectionsKt2.minus(list, string2));
                return Unit.INSTANCE;
            }
            case 2: {
                String string3 = (String)mutableState.getValue();
                // Toggle: if the state already holds this string it becomes null, and otherwise it
                // becomes the string. For example, a state holding "b" becomes "a", and the next
                // run turns it to null.
                mutableState.setValue(ComposeUiHelpers2.objectsEqual(string3, string2) ? null : string2);
                return Unit.INSTANCE;
            }
        }
        // Mode 3 and any other value not handled above end up here.
        mutableState.setValue(string2);
        return Unit.INSTANCE;
    }
}
