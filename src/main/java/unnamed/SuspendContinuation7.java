/*
 * Holds the state of a suspended DelayUtil.delay call: resuming stores the result, sets the sign
 * bit of label, and calls delay again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendContinuation7 extends ContinuationImpl3 {
    public CoroutineScope flow;
    public Dispatchers2 scope;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DelayUtil.delay(null, null, this);
    }

    public SuspendContinuation7(Continuation continuation) {
        super(continuation);
    }
}
