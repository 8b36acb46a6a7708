/*
 * Holds the locals of the host's processGroupEvent across suspensions in its public fields.
 * invokeSuspend stores the resumed value, sets resumeLabel's top bit to flag a resumption, and
 * calls processGroupEvent again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class HostContinuation extends ContinuationImpl3 {
   public Object first;
   public String tag;
   public Object second;
   public CursorRef cursor;
   public int resumeLabel;
   public StepResult step;
   public Object input;
   public Holder2 holder;
   public final MarmotInboundProcessor host;

   public HostContinuation(MarmotInboundProcessor host, Continuation completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object input) {
      this.input = input;
      this.resumeLabel |= Integer.MIN_VALUE;
      return this.host.processGroupEvent(null, this);
   }
}
