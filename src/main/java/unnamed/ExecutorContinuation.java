/*
 * Holds the suspended state of AppSettings.update for the settings in this$0. invokeSuspend stores
 * the resumed value, sets the sign bit of label and calls update again with null, false and this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ExecutorContinuation extends ContinuationImpl3 {
    public Object result;
    public int label;
    public final AppSettings this$0;

    public ExecutorContinuation(AppSettings settings, Continuation completion) {
        super(completion);
        this.this$0 = settings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.update(null, false, this);
    }
}
