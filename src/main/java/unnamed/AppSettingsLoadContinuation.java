/*
 * Coroutine state for AppSettings.load: on resume it saves the incoming result, sets the sign bit
 * of labelBits and calls load again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AppSettingsLoadContinuation extends ContinuationImpl3 {

    public int labelBits;

    public Object result;

    public final AppSettings owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return owner.load(null, this);
    }

    public AppSettingsLoadContinuation(AppSettings owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
}
