package unnamed;

/**
 * BoundAction under another of its names (the first commit's TagSubmitter and StoreOperation construct the merged lambda so):
 * 10 writes a group's member rows through the group DAO, 23 rebuilds the own leaf's app components. It hands on to BoundAction.
 */
public final class CapturingLambda implements ActionHandler2 {
    public final int variant;
    public final Object first;
    public final Object second;

    public CapturingLambda(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object connection) {
        return new BoundAction(variant, first, second).invoke2(connection);
    }
}
