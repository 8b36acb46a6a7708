package unnamed;

/**
 * BoundAction under another of its names (ChatSyncManager.persistGroup constructs it so): variant 11, the group DAO's row
 * write (the GroupRow goes through the DAO's group adapter, replacing a row with its id). It hands on to BoundAction.
 */
public final class GroupUpsert implements ActionHandler2 {
    public final int variant;
    public final TagSubmitter dao;
    public final Object row;

    public GroupUpsert(int variant, TagSubmitter dao, Object row) {
        this.variant = variant;
        this.dao = dao;
        this.row = row;
    }

    @Override
    public final Object apply(Object connection) {
        return new BoundAction(variant, dao, row).invoke2(connection);
    }
}
