/*
 * Resumption frame for EmptyFlow.collect: on resume it saves the result, sets the sign bit of
 * label as a resume marker and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmptyFlowContinuation extends ContinuationImpl3 {
    public Object value;
    public int label;
    public final EmptyFlow owner;

    public EmptyFlowContinuation(EmptyFlow emptyFlow, Continuation continuation) {
        super(continuation);
        this.owner = emptyFlow;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
