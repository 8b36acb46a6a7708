/*
 * Suspension state for TaskDispatcher.loadStoredEvents. On resume it stores the result, marks
 * label with the sign bit and calls loadStoredEvents again with itself, which continues from the
 * saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl2 extends ContinuationImpl3 {

   public Object result;
   public int label;
   public final TaskDispatcher owner;

   public ContinuationImpl2(TaskDispatcher owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit lets the callee tell a resumption apart from a first call.
      label |= Integer.MIN_VALUE;
      return this.owner.loadStoredEvents(this);
   }
}
