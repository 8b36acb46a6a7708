/*
 * Coroutine job that owns a channel. Uncaught exceptions go to the coroutine exception handling
 * for its context, and cancelling the job cancels the channel with a matching
 * CancellationException.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.CancellationException;

public class ScopedJob extends ChannelScopeBase implements ReceivingChannel {
   @Override
   public final boolean handleJobException(Throwable exception) {
      Exceptions.handleCoroutineException(this.context, exception);
      // Returning true tells the job machinery that the exception has been dealt with here.
      return true;
   }

   @Override
   public final void onCancelling(Throwable cause) {
      CancellationException cancellation = null;
      // A null cause cancels the channel with null, and a CancellationException is passed through
      // as is. Any other throwable is wrapped with the cause attached; for example, an IOException
      // on a ScopedJob becomes "ScopedJob was cancelled".
      if (cause != null) {
         if (cause instanceof CancellationException) {
            cancellation = (CancellationException)cause;
         }

         if (cancellation == null) {
            cancellation = Exceptions2.cancellationException(this.getClass().getSimpleName().concat(" was cancelled"), cause);
         }
      }

      this.channel.cancel(cancellation);
   }

   public ScopedJob(CoroutineContext context, ChannelCore channel, boolean initParentJob, boolean active) {
      super(context, channel, initParentJob, active);
   }
}
