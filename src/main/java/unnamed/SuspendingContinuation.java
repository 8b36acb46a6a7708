/*
 * Holds the suspended state of a Collector call; on resume it stores the result, sets the sign bit
 * of label and calls resume on the collector with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationImpl3 {

   public int label;
   public String L$0;
   public Object result;
   public final Collector this$0;

   public SuspendingContinuation(Collector collector, Continuation continuation) {
      super(continuation);
      this.this$0 = collector;
   }

   @Override
   public final Object continueWith(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.resume((Object)null, this);
   }
}
