/*
 * Suspension state holding a controller and a spring across suspension. On resume, invokeSuspend
 * stores the result, sets label's sign bit and re-enters the called function with null, 0 and this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlingContinuation extends ContinuationImpl3 {
   public Controller controller;
   public Spring spring;
   public Object result;
   public int label;

   public FlingContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return androidx.compose.foundation.gestures.a.a(null, 0L, this);
   }
}
