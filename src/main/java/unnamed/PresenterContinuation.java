/*
 * Suspension state for CallHub.fetchCheckpoint. On resume, invokeSuspend stores the result, sets
 * label's sign bit and re-enters fetchCheckpoint with a null argument and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PresenterContinuation extends ContinuationImpl3 {
   public Object result;
   public int label;
   public final CallHub hub;

   public PresenterContinuation(CallHub hub, Continuation completion) {
      super(completion);
      this.hub = hub;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.hub.fetchCheckpoint(null, this);
   }
}
