/*
 * Suspension state for StorageOperations.logOfferDrop. It keeps a string, a mutex and a group
 * state store across suspension. On resume, invokeSuspend stores the result, sets label's sign bit
 * and re-enters logOfferDrop with null and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationImpl3 {
   public String timeProvider;
   public Mutex transactionTarget;
   public GroupStateStore leafCh;
   public Object result;
   public int label;
   public final StorageOperations operations;

   public RetryContinuation(StorageOperations operations, Continuation completion) {
      super(completion);
      this.operations = operations;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.operations.logOfferDrop(null, this);
   }
}
