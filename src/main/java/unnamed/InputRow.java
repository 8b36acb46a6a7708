package unnamed;

/**
 * An item of the settings list (RelaySettingsScreen) over four switches and their actions (the settings screen's
 * permission and account values, SignerPermissionContent): its body is not in the tree, so it shows its key. Of its
 * controls only the sign-out is joined: trailingRequester is f55's values[2], SignerPermissionContent's ControllerAction 0
 * (its text is not in the tree: the button shows the field's name).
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
        km5.b("InputRow", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
        i83.e(trailingRequester, null, true, null, null, standin.compose.KeyLabels.text("trailingRequester"), composer, 0, 0);
        return hu5.a;
    }
}
