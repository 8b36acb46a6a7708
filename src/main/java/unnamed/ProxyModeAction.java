package unnamed;

/** The proxy menu's pick (ComposeLambda2 12: mode, settings store, proxy state, 23); the store's write is not in the tree. */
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
        throw new UnsupportedOperationException("ProxyModeAction: body not in the tree");
    }
}
