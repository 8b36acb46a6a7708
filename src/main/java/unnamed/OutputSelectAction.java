package unnamed;

/** An output row of the output menu (CallScreenContent 0), which nothing in the tree builds: body not in the tree. */
public final class OutputSelectAction implements ActionCallback {
    public OutputSelectAction(OutputController controller, AudioOption option, MutableValue menuVisible, int kind) {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("OutputSelectAction: body not in the tree");
    }
}
