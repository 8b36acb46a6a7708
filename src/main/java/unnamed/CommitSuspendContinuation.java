/*
 * Carries the suspended state of CallHub.fetchRelayInfo (two strings, a long, the resumed result
 * and the state label) and re-enters fetchRelayInfo with itself when the coroutine resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CommitSuspendContinuation extends ContinuationImpl3 {
    public String L$0;
    public String L$1;
    public long J$0;
    public Object result;
    public int label;

    public final /* synthetic */ CallHub this$0;

    public CommitSuspendContinuation(final CallHub callHub, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.this$0 = callHub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call of fetchRelayInfo as a resumption of this
        // continuation, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchRelayInfo(null, 0L, null, null, this);
    }
}
