/*
 * Resumes a suspended handleAction call: u stores the delivered result, sets the sign bit of
 * label, and calls owner.handleAction again with a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ActionContinuation extends jq0 {

    public int label;

    public Object result;

    public final ContinuationOwner2 owner;

    public ActionContinuation(ContinuationOwner2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleAction(null, this);
    }
}
