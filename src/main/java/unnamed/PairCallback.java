package unnamed;

/**
 * Callbacks of CallScreenContent: kind 13 hands the menu entry to the select handler; kind 4 (copy the call
 * diagnostics to the clipboard), which nothing in the tree builds: body not in the tree.
 */
public final class PairCallback implements ActionCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 13) {
            ((ActionHandler2) first).invoke(second);
            return UnitValue.INSTANCE;
        }
        throw new UnsupportedOperationException("PairCallback " + kind + ": body not in the tree");
    }
}
