/*
 * Resumes a suspended CallController.execute call. It stores the result, sets the sign bit of
 * label and re-enters execute with itself, which then continues from the saved label. items holds
 * a list kept across the suspension.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class SuspendFunctionContinuation2 extends ContinuationImpl3
{
    public List items;
    public Object result;
    public int label;
    public final CallController owner;
    
    public SuspendFunctionContinuation2(final CallController owner, final Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CallController.execute(this.owner, null, this);
    }
}
