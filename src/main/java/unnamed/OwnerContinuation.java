/*
 * Saved state for a suspended AppSettings.C call. On resume it records the result, flags label
 * with its top bit, and calls C again with null and this object so it picks up where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class OwnerContinuation extends ContinuationImpl3 {
    public int label;
    public final /* synthetic */ AppSettings this$0;
    public Object result;

    public OwnerContinuation(AppSettings appSettings, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.this$0 = appSettings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.C(null, this);
    }
}
