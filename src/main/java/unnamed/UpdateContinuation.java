/*
 * Suspension frame for Updater.update: invokeSuspend saves the resumed value, sets label's top bit
 * and re-enters update with a null argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class UpdateContinuation extends ContinuationImpl3 {
    public int label;

    public Object result;
    public final Updater owner;

    public UpdateContinuation(Updater updater, Continuation completion) {
        super(completion);
        this.owner = updater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(null, this);
    }
}
