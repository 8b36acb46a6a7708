package unnamed;

/** An item of the settings list (RelaySettingsScreen): a switch and its handler; its body is not in the tree (it shows its key). */
public final class HintsRow implements Callback2 {
    public final ActionHandler2 onHintsChanged;
    public final boolean showHints;

    public HintsRow(ActionHandler2 onHintsChanged, boolean showHints) {
        this.onHintsChanged = onHintsChanged;
        this.showHints = showHints;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        km5.b("HintsRow", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
        return hu5.a;
    }
}
