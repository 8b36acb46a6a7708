/*
 * Suspension state for CallHub.runSuspended. On resume it keeps the incoming value, marks label
 * with the sign bit and re-enters runSuspended with itself so the suspended work continues from
 * where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl22 extends ContinuationImpl3 {

   public CallHub result;
   public un3 owner;
   public Object value;
   public final CallHub receiver;
   public int label;

   public ContinuationImpl22(CallHub receiver, Continuation completion) {
      super(completion);
      this.receiver = receiver;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      // The sign bit flags the label as a resumption for runSuspended.
      label |= Integer.MIN_VALUE;
      return this.receiver.runSuspended(this);
   }

}
