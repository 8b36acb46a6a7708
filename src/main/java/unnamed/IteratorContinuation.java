/*
 * Saved state for a suspended MarmotInboundProcessor.findBundleForWelcome call, with L$0 holding
 * its iterator between steps. On resume it stores the result, sets the top bit of label, and calls
 * the method again with itself.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class IteratorContinuation extends ContinuationImpl3 {
    public Iterator L$0;
    public int label;
    public final /* synthetic */ MarmotInboundProcessor this$0;
    public Object result;

    public IteratorContinuation(MarmotInboundProcessor marmotInboundProcessor, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.this$0 = marmotInboundProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findBundleForWelcome(null, this);
    }
}
