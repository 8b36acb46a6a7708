/*
 * Carries the local state of a suspended MlsGroupManager.restoreAll2 call between resumptions;
 * invokeSuspend stores the resumed result and re-enters restoreAll2 with this same object.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends ContinuationImpl3 {
    public Iterator iterator;
    public String key;
    public StateHolder holder;
    public Lock flow;
    public Object result;
    public int label;
    public final MlsGroupManager owner;

    public ResumableContinuation(MlsGroupManager owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return owner.restoreAll2(this);
    }
}
