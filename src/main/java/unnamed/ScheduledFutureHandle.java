/*
 * Lets a scheduled task be disposed. dispose cancels the future without interrupting it, so a task
 * not yet started never runs and one already running finishes.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureHandle implements DisposableResource {
    public final ScheduledFuture<?> future;

    public ScheduledFutureHandle(ScheduledFuture<?> future) {
        this.future = future;
    }

    @Override
    public final void dispose() {
        this.future.cancel(false);
    }

    @Override
    public final String toString() {
        return "DisposableFutureHandle[" + this.future + "]";
    }
}
