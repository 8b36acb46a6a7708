package unnamed;

/**
 * Button actions of CallScreenContent: kind 19 saves the voice server field (the validated URL goes to the save handler),
 * kind 23 the update banner's action (controller, update info), which nothing in the tree builds: body not in the tree.
 */
public final class PairAction implements ActionCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 19) {
            if (first instanceof ValidatedUrl) {
                ((ActionHandler2) second).invoke(((ValidatedUrl) first).url);
            }
            return UnitValue.INSTANCE;
        }
        throw new UnsupportedOperationException("PairAction " + kind + ": body not in the tree");
    }
}
