/*
 * Suspension state for SyncManager2.create. It keeps strings, two lists, a stored group and an
 * offset across suspension. On resume, invokeSuspend records the result, sets label's sign bit and
 * calls create again with null arguments and this object.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class MultiFieldContinuation extends ContinuationImpl3 {
   public String config;
   public String name;
   public List list;
   public String detail;
   public List items;
   public StoredGroup receipt;
   public long offset;
   public Object result;
   public int label;
   public final SyncManager2 manager;

   public MultiFieldContinuation(SyncManager2 manager, Continuation completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.manager.create(null, null, null, this);
   }
}
