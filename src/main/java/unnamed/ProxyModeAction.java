package unnamed;

/** The proxy menu's pick (ComposeLambda2 12: mode, the settings' controller, the settings state, 23): StateMachine 23 under the name the menu builds. */
public final class ProxyModeAction implements ActionCallback {
    public final Object mode;
    public final Object settingsStore;
    public final Object state;
    public final int kind;

    public ProxyModeAction(Object mode, Object settingsStore, Object state, int kind) {
        this.mode = mode;
        this.settingsStore = settingsStore;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new StateMachine(mode, settingsStore, state, kind).invoke();
    }
}
