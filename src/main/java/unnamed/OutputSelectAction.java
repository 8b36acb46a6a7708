package unnamed;

/** An output row of the output menu (CallScreenContent 0): that device becomes the chosen output, and the menu closes. */
public final class OutputSelectAction implements ActionCallback {
    public final OutputController controller;
    public final AudioOption option;
    public final MutableValue menuVisible;

    public OutputSelectAction(OutputController controller, AudioOption option, MutableValue menuVisible, int kind) {
        this.controller = controller;
        this.option = option;
        this.menuVisible = menuVisible;
    }

    @Override
    public Object invoke() {
        menuVisible.setValue(Boolean.FALSE);
        ((TextPair) controller).first.invoke(new AudioSelectionDevice(option.id, option.type, option.name));
        return UnitValue.INSTANCE;
    }
}
