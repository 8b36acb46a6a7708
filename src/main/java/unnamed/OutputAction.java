package unnamed;

/**
 * The output menu's items (CallScreenContent 0): 0 automatic, 1 the extra item, 2 the footer item; each hands
 * on to its callback of the controller (TextPair) and closes the menu.
 */
public final class OutputAction implements ActionCallback {
    public final OutputController controller;
    public final MutableValue menuVisible;
    public final int kind;

    public OutputAction(OutputController controller, MutableValue menuVisible, int kind) {
        this.controller = controller;
        this.menuVisible = menuVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        TextPair callbacks = (TextPair) controller;
        menuVisible.setValue(Boolean.FALSE);
        if (kind == 0) {
            callbacks.first.invoke(AudioSelectionDefault.INSTANCE);
        } else if (kind == 1) {
            callbacks.second.invoke();
        } else {
            callbacks.third.invoke();
        }
        return UnitValue.INSTANCE;
    }
}
