/*
 * Suspension state for ConvergenceStore.ensureLoaded. On resume, invokeSuspend stores the result,
 * sets the sign bit of label and re-enters ensureLoaded with null and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class CallContinuation extends ContinuationImpl3 {
   public String groupId;
   public Lock timeProvider;
   public Object result;
   public int label;
   public final ConvergenceStore store;

   public CallContinuation(ConvergenceStore store, Continuation completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.store.ensureLoaded(null, this);
   }
}
