package unnamed;

/**
 * A stream's launched sync bodies by kind (MultiStepContinuation cases 13 and 14: a manager and its
 * event channel; the three-argument form takes them the other way round; case 5: the pointer scope and
 * the event source, whose gesture bodies SyncCoroutine.kt has under a name that SyncCoroutine.2.kt also
 * takes). Their bodies are not in the closure: running one throws.
 */
public final class SyncTask extends SuspendLambda implements SuspendFunction2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public SyncTask(Object first, Object second, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** The owner-only form (StateSyncManager's start, kind 18). */
    public SyncTask(Object first, kotlin.coroutines.Continuation completion, int kind) {
        this(first, null, completion, kind);
    }

    /** The channel-first form (case 14's third body). */
    public SyncTask(Object first, Object second, kotlin.coroutines.Continuation completion) {
        this(first, second, completion, 3);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((SyncTask) create((kotlin.coroutines.Continuation) completion, receiver)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion, Object value) {
        return new SyncTask(first, second, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        throw new IllegalStateException("SyncTask kind " + kind + " has no body");
    }
}
