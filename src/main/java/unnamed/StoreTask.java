package unnamed;

/**
 * One of the Marmot state store's nine tasks (GroupStateStore.task0..task8), and the store task StateSyncManager launches
 * after an update or reset (kind 4, over the manager); nothing in the tree runs them: their bodies are not in the tree.
 */
public final class StoreTask extends SuspendLambda implements SuspendFunction2 {
    public final GroupStateStore store;
    public final Object owner;
    public final int kind;

    public StoreTask(GroupStateStore store, int kind) {
        super(2, null);
        this.store = store;
        this.owner = store;
        this.kind = kind;
    }

    public StoreTask(Object owner, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.store = owner instanceof GroupStateStore ? (GroupStateStore) owner : null;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((StoreTask) create((kotlin.coroutines.Continuation) completion, receiver)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        return new StoreTask(owner, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        throw new UnsupportedOperationException("StoreTask kind " + kind + ": body not in the tree");
    }
}
