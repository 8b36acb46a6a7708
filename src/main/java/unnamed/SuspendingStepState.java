/*
 * Continuation for TaskDispatcher.decryptContent. Resuming stores the result, sets label's sign
 * bit as a resume marker, and calls decryptContent again with this state. That call may throw
 * SignerException.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingStepState extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaskDispatcher owner;

    public SuspendingStepState(TaskDispatcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws SignerException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.decryptContent(null, null, this);
    }
}
