/*
 * Suspension frame for the static AppUtils.awaitAndRespond: u records the result, sets the sign
 * bit of label and calls it again with null arguments, passing this frame so its target and source
 * fields are visible.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class HiddenLoadContinuation extends jq0 {

    public int label;

    public ResponseTarget target;

    public ResponseSource source;

    public Object result;

    public HiddenLoadContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object u(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AppUtils.awaitAndRespond(null, null, this);
    }
}
