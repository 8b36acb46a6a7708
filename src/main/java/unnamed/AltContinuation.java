/*
 * Resumption record for a SuspendSource call. u stores the delivered result in value, sets the
 * sign bit of state, and calls owner.m(null, this) again.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AltContinuation extends jq0 {
   public Object value;
   public int state;
   public final SuspendSource owner;

   public AltContinuation(SuspendSource owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object u(Object result) {
      this.value = result;
      this.state |= Integer.MIN_VALUE;
      return this.owner.m(null, this);
   }
}
