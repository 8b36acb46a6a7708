package unnamed;

import android.app.Application;

import dev.ixvedex.app.IxvedexApp;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's main view model (MainActivity's content resolves it from the activity's store): the
 * theme settings, the account route and the messages the screen shows.
 */
public class CallController extends AppViewModel {
    public final AppServices services;
    /** The theme mode setting: "light", "dark", anything else follows the device. */
    public final MutableStateFlow themeModeFlow;
    /** The style setting, read by MultiModeHandler.parseStyle. */
    public final MutableStateFlow themeStyleFlow;
    /** The signed-in account as a LoggedInState, or null while none is signed in. */
    public final MutableStateFlow route;
    /** The message to show the user, or null. */
    public final MutableStateFlow message;

    /** The signer login in progress (EventDispatcher clears it once the signer's answer is read). */
    public final java.util.concurrent.atomic.AtomicReference<Object> pendingSigner = new java.util.concurrent.atomic.AtomicReference<>();

    public CallController(Application application) {
        super(application);
        this.services = ((IxvedexApp) application).getAppServices();
        this.themeModeFlow = StateFlowKt.MutableStateFlow("auto");
        this.themeStyleFlow = StateFlowKt.MutableStateFlow("");
        this.route = StateFlowKt.MutableStateFlow(null);
        this.message = StateFlowKt.MutableStateFlow(null);
    }

    public final void showMessage(String text) {
        this.message.setValue(text);
    }

    public final void showError(String text) {
        this.message.setValue(text);
    }
}
