package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.jvm.functions.Function1;
import standin.compose.Arrangement;
import standin.compose.Layouts;
import standin.material.Word;

/**
 * An item of the settings list (RelaySettingsScreen): the system row, over the values and handlers f55 hands it from
 * SignerPermissionContent (its body is not in the tree; written from them). Notifications: a switch on while they are
 * allowed (isEnabled is the blocked status), whose change runs onTrailingChanged (EffectCallbacks 1: asks for the
 * permission or opens the app's notification settings). Battery: a switch on while the app is left out of battery
 * optimization (isVisible), whose change runs leadingRequester (RunLambda$1: asks for the exemption or opens the list).
 * Then the system settings (focusRequester, ScopeLambda), the signer app when it has a launch intent (actionRequester,
 * LaunchIntentLambda; null without one) and the sign-out (trailingRequester, ControllerAction 0). isEditable and
 * isCompact (CallController.canEdit and isPremium) are handed in, but no control here is known to read them. The
 * labels' texts are not in the tree: each shows its key.
 */
public final class InputRow implements Callback2 {
    public final boolean isEditable;
    public final boolean isEnabled;
    public final ActionCallback focusRequester;
    public final boolean isCompact;
    public final boolean isVisible;
    public final ActionCallback trailingRequester;
    public final ActionHandler2 onTrailingChanged;
    public final ActionCallback leadingRequester;
    public final ActionCallback actionRequester;

    public InputRow(boolean isEditable, boolean isEnabled, ActionCallback focusRequester, boolean isCompact, boolean isVisible,
                    ActionCallback trailingRequester, ActionHandler2 onTrailingChanged, ActionCallback leadingRequester,
                    ActionCallback actionRequester) {
        this.isEditable = isEditable;
        this.isEnabled = isEnabled;
        this.focusRequester = focusRequester;
        this.isCompact = isCompact;
        this.isVisible = isVisible;
        this.trailingRequester = trailingRequester;
        this.onTrailingChanged = onTrailingChanged;
        this.leadingRequester = leadingRequester;
        this.actionRequester = actionRequester;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        switchRow(composer, Labels.notifications.get(), !isEnabled, onTrailingChanged);
        switchRow(composer, Labels.batteryOptimization.get(), isVisible, (Function1) value -> leadingRequester.invoke());
        i83.e(focusRequester, null, true, null, null, new Word(Labels.systemSettings.get()), composer, 0, 0);
        qr1 c = (qr1) composer;
        if (actionRequester != null) {
            c.a0(-1190417005);
            i83.e(actionRequester, null, true, null, null, new Word(Labels.openSigner.get()), composer, 0, 0);
        } else {
            c.a0(-1190417006);
        }
        c.p(false);
        i83.e(trailingRequester, null, true, "Danger", null, new Word(Labels.signOut.get()), composer, 0, 0);
        return hu5.a;
    }

    /** A label and a switch in a row (the same as HintsRow's). */
    static void switchRow(Object composer, String label, boolean checked, Object onCheckedChange) {
        Layouts.row(composer, bk3.f, Arrangement.Of.START, us4.u, c -> {
            km5.b(label, bk3.f.L(new LayoutWeightElement(1.0f, true)), 0L, 0L, null, null, null, 0L, null, 0L, 0, true,
                    Integer.MAX_VALUE, 1, null, c, 0, 0, 0);
            i83.r(checked, onCheckedChange, null, true, c, 0, 0);
        });
    }
}
