package unnamed;

/**
 * The voice server field's reset button (CallScreenContent 8: save handler, field state), shown while a server is set:
 * the field empties and the save handler gets the blank value, which clears the setting (AppSettings.validateVoiceUrl).
 */
public final class ServerResetAction implements ActionCallback {
    public final ActionHandler2 onSave;
    public final MutableValue serverInput;
    public final int kind;

    public ServerResetAction(ActionHandler2 onSave, MutableValue serverInput, int kind) {
        this.onSave = onSave;
        this.serverInput = serverInput;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        serverInput.setValue("");
        onSave.invoke("");
        return UnitValue.INSTANCE;
    }
}
