/*
 * Continuation for `FloatTarget.apply`. On resume it stores the input, sets the top bit of
 * `stateBits`, and calls `owner.apply` again with null, 0.0F and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendWithFloat extends ContinuationImpl3 {
    public FloatTarget savedTarget;
    public Object input;
    public int stateBits;
    public final FloatTarget owner;

    public SuspendWithFloat(FloatTarget owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object input) {
        this.input = input;
        stateBits |= 0x80000000;
        return owner.apply(null, 0.0F, this);
    }
}
