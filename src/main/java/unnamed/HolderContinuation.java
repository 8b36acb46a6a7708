/*
 * Holds a suspended call's state for its host. invokeSuspend stores the resumed value, sets
 * resumeLabel's sign bit to mark a resumption, and re-enters the host's process with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class HolderContinuation extends ContinuationImpl3 {
   public Object input;
   public int resumeLabel;
   public final ContinuationOwner2 host;

   public HolderContinuation(ContinuationOwner2 host, Continuation completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object input) {
      this.input = input;
      this.resumeLabel |= Integer.MIN_VALUE;
      return this.host.process(null, this);
   }
}
