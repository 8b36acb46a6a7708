/*
 * Continuation for ThrottledDurationSource.computeDelaySuspend that also carries a delay in
 * milliseconds; u keeps the resumed result, sets the top bit of labelBits and calls
 * computeDelaySuspend again with two zeros and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelayedContinuation extends ContinuationImpl3 {
    public final ThrottledDurationSource owner;
    public int labelBits;
    public long delayMillis;
    public Object result;

    public DelayedContinuation(ThrottledDurationSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        int mask = 0x80000000;
        this.labelBits |= mask;
        return this.owner.computeDelaySuspend(0L, 0L, this);
    }
}
