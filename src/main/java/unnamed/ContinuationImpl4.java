/*
 * Suspension frame for ChatSyncManager.hasMessageAccess. On resume it stores the result and sets
 * label's sign bit to mark re-entry. It then calls that method again with this frame, passing null
 * for the string argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl4 extends ContinuationImpl3 {

   public String tag;
   public Object result;
   public int label;
   public final ChatSyncManager owner;


   public ContinuationImpl4(ChatSyncManager owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override public final Object invokeSuspend(Object value) throws ResumeException {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      return this.owner.hasMessageAccess((String)null, this);
   }
}
