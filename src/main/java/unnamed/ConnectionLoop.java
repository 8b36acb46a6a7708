package unnamed;

/**
 * A relay's connection loop as RelayRoutes' route rebuild launches it (one per relay URL, kept in
 * senderCache). Its body is not in the tree: running it throws.
 */
public final class ConnectionLoop extends SuspendLambda implements SuspendFunction2 {
    public final RelayConnection connection;
    public final RelayRoutes pool;
    public final int kind;

    public ConnectionLoop(RelayConnection connection, RelayRoutes pool, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.connection = connection;
        this.pool = pool;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ConnectionLoop) create((kotlin.coroutines.Continuation) completion, receiver)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        return new ConnectionLoop(connection, pool, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        throw new IllegalStateException("ConnectionLoop kind " + kind + " has no body");
    }
}
