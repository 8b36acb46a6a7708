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
    /** The theme mode setting (AppSettings.mode): "light", "dark", anything else follows the device. */
    public final MutableStateFlow themeModeFlow;
    /** The style setting (AppSettings.style), read by MultiModeHandler.parseStyle. */
    public final MutableStateFlow themeStyleFlow;
    /** The signed-in account as a LoggedInState, or null while none is signed in. */
    public final MutableStateFlow route;
    /** The message to show the user, or null. */
    public final MutableStateFlow message;

    /**
     * The values the settings screen (SignerPermissionContent) shows, under the names its fields were given: profileName
     * is the voice server (AppSettings' string setting 11, null when none), relayUrls the Blossom servers, about and
     * website the theme mode and style (SettingsScreenWiring.kt).
     */
    public final MutableStateFlow profileName = StateFlowKt.MutableStateFlow(null);
    /** The list AboutSection hands the settings list's Blossom servers list: the container's Blossom setting. */
    public final MutableStateFlow relayUrls;
    /**
     * The two values AboutSection hands the settings list's appearance section (RelaySettingsScreen's ComposeRowRenderer 1:
     * "auto"/"light"/"dark" and the style): the theme mode and style flows MainActivity's theme reads.
     */
    public final MutableStateFlow about;
    public final MutableStateFlow website;
    /** Handed to the settings screen's system row (InputRow.isEditable): nothing in the tree sets it. */
    public final MutableStateFlow canEdit = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** The settings screen's hints switch (HintsRow): AppSettings.hints, which ToggleAction 1 stores. */
    public final MutableStateFlow canSave = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** No purchase is known here (the billing stand-in answers unpaid). */
    public final MutableStateFlow isPremium = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** The signer app's package (AppSettings.signerPackage, stored at sign-in), or null for the default one. */
    public final MutableStateFlow packageName = StateFlowKt.MutableStateFlow(null);

    /** The chat backend whose status the about screen shows (null: none): the account's Marmot provider (followChatProvider). */
    public volatile ChatProvider chatProvider;
    public final CallController sourceHolder = this;

    /** The own profile card's action (picture upload, save) and its retry (ProfileScreenParts.kt). */
    public final ProfileActions profileActions = new ProfileActions(this);

    /** The signer login in progress (EventDispatcher clears it once the signer's answer is read). */
    public final java.util.concurrent.atomic.AtomicReference<Object> pendingSigner = new java.util.concurrent.atomic.AtomicReference<>();

    public CallController(Application application) {
        super(application);
        this.services = ((IxvedexApp) application).getAppServices();
        this.themeModeFlow = StateFlowKt.MutableStateFlow("auto");
        this.themeStyleFlow = StateFlowKt.MutableStateFlow("");
        this.about = this.themeModeFlow;
        this.relayUrls = this.services.blossomSetting;
        this.website = this.themeStyleFlow;
        this.route = StateFlowKt.MutableStateFlow(null);
        this.message = StateFlowKt.MutableStateFlow(null);
        CallControllerViewsKt.restoreAccount(this);
        RelayStatesWiringKt.followRelayStates(this);
        SettingsScreenWiringKt.followSettingsScreen(this);
        MarmotWiringKt.followChatProvider(this);
    }

    public final void showMessage(String text) {
        this.message.setValue(text);
    }

    public final void showError(String text) {
        this.message.setValue(text);
    }

    /** The suspend method SuspendFunctionContinuation2 re-enters (owner, items, completion): body not in the tree. */
    public static Object execute(CallController owner, java.util.List items, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("CallController.execute: body not in the tree");
    }
}
