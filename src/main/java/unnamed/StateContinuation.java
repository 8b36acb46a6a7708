/*
 * Saved state for a suspended Icons.M call, with L$0 and L$1 holding locals. On resume it sets the
 * top bit of label and calls M again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateContinuation extends ContinuationImpl3 {
    public o00 L$0;
    public jy L$1;
    public int label;
    public Object result;

    public StateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Icons.M(null, this);
    }
}
