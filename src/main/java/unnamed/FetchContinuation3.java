/*
 * Suspension frame for Collector.fetch: invokeSuspend saves the resumed value, sets label's top
 * bit and re-enters fetch with a null argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FetchContinuation3 extends ContinuationImpl3 {
    public Holder2 config;
    public String key;

    public Object result;
    public int label;
    public final Collector owner;

    public FetchContinuation3(Collector collector, Continuation completion) {
        super(completion);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
