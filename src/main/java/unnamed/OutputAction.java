package unnamed;

/** The output menu's items (CallScreenContent 0: 0 automatic, 1 the extra item, 2 the footer item), which nothing in the tree builds: body not in the tree. */
public final class OutputAction implements ActionCallback {
    public final int kind;

    public OutputAction(OutputController controller, MutableValue menuVisible, int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("OutputAction " + kind + ": body not in the tree");
    }
}
