/*
 * Suspension state for MlsServiceCalls.withMlsService. On resume, invokeSuspend records the
 * result, sets label's sign bit and calls back in with this object, null for both references and
 * false for both flags.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationState2 extends ContinuationImpl3 {
   public Database database;
   public ActionHandler2 scope;
   public boolean finished;
   public boolean started;
   public Object result;
   public int label;

   public ContinuationState2(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return MlsServiceCalls.withMlsService(this, null, null, false, false);
   }
}
