/*
 * Frame for the host's refresh. On resumption it stores the value, sets resumeLabel's sign bit and
 * re-enters refresh with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class HostedContinuation extends ContinuationImpl3 {
   public int resumeLabel;
   public Object input;
   public final AppSettings host;

   public HostedContinuation(AppSettings host, Continuation completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object input) {
      this.input = input;
      this.resumeLabel |= Integer.MIN_VALUE;
      return this.host.refresh(this);
   }
}
