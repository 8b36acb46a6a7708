/*
 * Suspension state for EventCache.fetchGroup. It keeps two strings and a lock across suspension.
 * On resume, invokeSuspend stores the result, sets label's sign bit and re-enters fetchGroup with
 * null arguments and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ProcessContinuation extends ContinuationImpl3 {
   public String checkpoint;
   public String name;
   public Lock timeProvider;
   public Object result;
   public int label;
   public final EventCache cache;

   public ProcessContinuation(EventCache cache, Continuation completion) {
      super(completion);
      this.cache = cache;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.cache.fetchGroup(null, null, this);
   }
}
