/*
 * Holds the saved locals, label and latest result of a suspending routine; resume records the
 * result, flags the label and re-enters StateMachines.step with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CoroutineStateMachine extends ContinuationImpl3 {
    public SuspendState L$0;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;

    public CoroutineStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object resume(Object obj) {
        Object obj2;
        this.result = obj;
        // sign bit marks a re-entry after resumption
        this.label |= 1 << 31;
        obj2 = StateMachines.step(null, this);
        return obj2;
    }
}
