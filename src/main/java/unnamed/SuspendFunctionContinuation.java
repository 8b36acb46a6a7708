/*
 * Continuation frame for RefreshHandler.startOnce that keeps the resumed result and a label, then
 * calls startOnce again when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendFunctionContinuation extends jq0 {
    public Object result;
    public int label;
    public final RefreshHandler this$0;

    public SuspendFunctionContinuation(RefreshHandler refreshHandler, Continuation continuation) {
        super(continuation);
        this.this$0 = refreshHandler;
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        // Flag the label as a resumed call before re-entering
        this.label |= Integer.MIN_VALUE;
        // Calls back in with 0 and this frame, so startOnce can read result and label from it.
        return this.this$0.startOnce(0, this);
    }
}
