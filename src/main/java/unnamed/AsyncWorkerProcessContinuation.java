/*
 * Holds the saved state of a suspended AsyncWorker.process call. u stores the resumed value, sets
 * the top bit of label and re-enters process with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AsyncWorkerProcessContinuation extends jq0 {
   public Object result;
   public int label;
   public final AsyncWorker owner;

   public AsyncWorkerProcessContinuation(AsyncWorker owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object u(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(null, this);
   }
}
