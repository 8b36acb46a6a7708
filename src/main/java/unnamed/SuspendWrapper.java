/*
 * Continuation for `Collector.collect`. On resume it stores the input, sets the top bit of
 * `stateBits`, and calls `owner.collect` again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendWrapper extends ContinuationImpl3 {
    public String savedText;
    public StoredEvent savedEvent;
    public Object input;
    public int stateBits;
    public final Collector owner;

    public SuspendWrapper(Collector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object input) {
        this.input = input;
        stateBits |= 0x80000000;
        return owner.collect(null, this);
    }
}
