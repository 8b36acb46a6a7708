/*
 * Resumption frame for SuspendBody: on resume it stores the result in savedResult, sets the top
 * bit of labelBits, and calls the body's invoke again with a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation4 extends ContinuationImpl3 {

    public SuspendBody delegate;
    public int[]     savedIndices;
    public Object    savedResult;
    public int       labelBits;

    public final SuspendBody body;

    public SuspendContinuation4(SuspendBody body, Continuation continuation) {
        super(continuation);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.body.invoke(null, this);
    }
}
