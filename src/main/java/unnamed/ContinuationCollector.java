/*
 * Coroutine continuation for MuteListSyncer.isListed. Its fields keep the suspended state;
 * invokeSuspend stores the resumed result, sets the label's sign bit to mark a resumption, and
 * re-enters isListed with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationCollector extends ContinuationImpl3 {
    public final MuteListSyncer owner;
    public Object spilled;
    public Object result;
    public int label;
    public Lock pending;

    public ContinuationCollector(MuteListSyncer owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.isListed(this);
    }
}
