/*
 * Resumption state for a suspended MarmotInboundProcessor.rememberEventId call: invokeSuspend
 * stores the result, sets the top bit of flags and calls rememberEventId again with null and this
 * object. tag and stateHolder are not written in this class.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EventIdContinuation extends ContinuationImpl3 {
    public final MarmotInboundProcessor owner;

    public String tag;

    public Holder2 stateHolder;

    public Object result;

    public int flags;

    public EventIdContinuation(MarmotInboundProcessor marmotInboundProcessor, Continuation completion) {
        super(completion);
        this.owner = marmotInboundProcessor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        flags |= Integer.MIN_VALUE;

        return this.owner.rememberEventId(null, this);
    }
}
