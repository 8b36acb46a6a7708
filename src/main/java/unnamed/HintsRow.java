package unnamed;

/**
 * An item of the settings list (RelaySettingsScreen): the hints switch (its body is not in the tree; written from its
 * values): on while showHints (CallController.canSave, AppSettings.hints); a change goes to onHintsChanged
 * (EventDispatcher 2 → ToggleAction 1, which stores it). The label's text is not in the tree: it shows its key.
 */
public final class HintsRow implements Callback2 {
    public final ActionHandler2 onHintsChanged;
    public final boolean showHints;

    public HintsRow(ActionHandler2 onHintsChanged, boolean showHints) {
        this.onHintsChanged = onHintsChanged;
        this.showHints = showHints;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        InputRow.switchRow(composer, Labels.hints.get(), showHints, onHintsChanged);
        return hu5.a;
    }
}
