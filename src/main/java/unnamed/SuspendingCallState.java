/*
 * Continuation state for MlsGroupManager.mergeGroupState. Its fields keep that method's locals
 * across suspensions. Resuming stores the result and calls the method again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallState extends ContinuationImpl {
    public String lastResult;
    public GroupState key;
    public Object value;
    public StateLock flow;
    public Object result;
    public int label;
    public final MlsGroupManager owner;

    public SuspendingCallState(MlsGroupManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells the re-entered method that this is a resume, not a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return owner.mergeGroupState(null, null, this);
    }
}
