package unnamed;

import android.content.Context;

/**
 * UiUtils.RelayCard's controller: made from the context, the screen's arguments, label, description and
 * configuration; its state's counter is a flow the screen collects. The tree gives no more of it.
 */
public class ScreenController {
    public final Context context;
    public final ScreenArgs args;
    public final String label;
    public final String description;
    public final ScreenConfig config;
    public final State state = new State();

    public ScreenController(Context context, ScreenArgs args, String label, String description, ScreenConfig config) {
        this.context = context;
        this.args = args;
        this.label = label;
        this.description = description;
        this.config = config;
    }

    /** The controller's observable state: counter starts at 0. */
    public static final class State {
        public final kotlinx.coroutines.flow.MutableStateFlow counter = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0);
    }
}
