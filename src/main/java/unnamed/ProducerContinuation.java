package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Frame for the host's send. On resumption it stores the value, sets resumeLabel's sign bit and
 * calls send again with itself.
 */
public final class ProducerContinuation extends ContinuationImpl3 {
   public Object input;
   public int resumeLabel;
   public final HttpExecutor host;

   public ProducerContinuation(HttpExecutor host, Continuation completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object input) {
      this.input = input;
      this.resumeLabel |= Integer.MIN_VALUE;
      return this.host.send(null, this);
   }
}
