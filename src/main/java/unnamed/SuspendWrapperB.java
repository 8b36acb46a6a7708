/*
 * Continuation for `AsyncSource.load`. On resume it stores the input, sets the top bit of
 * `stateBits`, and calls `owner.load` with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendWrapperB extends ContinuationImpl3 {
    public Object input;
    public int stateBits;
    public final AsyncSource owner;

    public SuspendWrapperB(AsyncSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object input) {
        this.input = input;
        stateBits |= 0x80000000;
        return owner.load(null, this);
    }
}
