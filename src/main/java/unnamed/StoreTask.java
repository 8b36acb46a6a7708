package unnamed;

/** One of the Marmot state store's nine tasks (GroupStateStore.task0..task8); nothing in the tree runs them. */
public final class StoreTask {
    public final GroupStateStore store;
    public final int kind;

    public StoreTask(GroupStateStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }
}
