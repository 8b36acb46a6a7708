package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A suspend lambda over a {@link Manager}: its number picks the manager's body it runs. */
public final class ManagerTask extends SuspendLambda implements SuspendFunction2 {
    public final Manager manager;
    public final int task;
    public int label;

    public ManagerTask(Manager manager, Continuation completion, int task) {
        super(2, completion);
        this.manager = manager;
        this.task = task;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ManagerTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ManagerTask(manager, completion, task);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            // resumed: the manager's body has finished with this result
            return result;
        }
        label = 1;
        return manager.runTask(task, this);
    }
}
