/*
 * Serves as the resumption object for Collector.collect. It records the resumed result, sets the
 * top bit of resultState, and calls collect again with itself so that the suspended collection can
 * continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RelayListContinuation extends ContinuationImpl3 {
    public String label;
    public Holder2 pending;
    public Object result;
    public int resultState;
    public final Collector owner;

    public RelayListContinuation(Collector collector, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
