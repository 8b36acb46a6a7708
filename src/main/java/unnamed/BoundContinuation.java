/*
 * Resumption frame for owner: invokeSuspend stores the incoming result, sets the sign bit of
 * state, then calls owner.resume again with a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class BoundContinuation extends ContinuationImpl3 {
    public final OwnerCoroutine owner;
    public Object result;
    public int state;

    public BoundContinuation(OwnerCoroutine ownerCoroutine, Continuation continuation) {
        super(continuation);
        this.owner = ownerCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
