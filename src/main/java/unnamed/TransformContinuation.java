/*
 * Suspension frame for DmCallController.insertCallLog: invokeSuspend saves the resumed value, sets
 * label's top bit and re-enters insertCallLog with a null argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TransformContinuation extends ContinuationImpl3 {
    public int label;

    public Object result;
    public final DmCallController owner;

    public TransformContinuation(DmCallController owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.insertCallLog(null, this);
    }
}
