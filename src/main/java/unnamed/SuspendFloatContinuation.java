/*
 * Resumption object for xa3.e. u saves the result in input, sets bit 31 of stateBits, and calls
 * xa3.e with null and 0.0 arguments plus this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendFloatContinuation extends jq0 {
    public ag owner;
    public kk4 spec;
    public Object input;
    public int stateBits;
    public float x;
    public float y;

    public SuspendFloatContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object u(Object result) {
        this.input = result;
        this.stateBits |= Integer.MIN_VALUE;
        return xa3.e(null, 0.0F, 0.0F, null, null, null, this);
    }
}
