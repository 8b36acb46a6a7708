/*
 * Suspension state for NotifyService.run. It keeps an account scope, a relay pool, a notify state
 * and a string across suspension. On resume, invokeSuspend stores the result, sets label's sign
 * bit and calls run with the service and this object.
 */
package unnamed;

import dev.ixvedex.app.notify.NotifyService;
import kotlin.coroutines.Continuation;

public final class NotifyContinuation extends ContinuationImpl3 {
   public AppScope accountState;
   public String timeProvider;
   public RelayPool routerState;
   public NotifyState notifyState;
   public Object result;
   public int label;
   public final NotifyService service;

   public NotifyContinuation(NotifyService service, Continuation completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return NotifyService.run(this.service, this);
   }
}
