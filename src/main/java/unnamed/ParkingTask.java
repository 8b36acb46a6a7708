/*
 * Task bound to one thread. When a result arrives from another thread, it unparks that thread so
 * the thread can continue. It also keeps a reference to an event loop.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import java.util.concurrent.locks.LockSupport;

public final class ParkingTask extends BaseTask {
    public final Thread thread;
    public final kotlinx.coroutines.EventLoop worker;

    public ParkingTask(CoroutineContext context, Thread thread, kotlinx.coroutines.EventLoop worker) {
        super(context, true, true);
        this.thread = thread;
        this.worker = worker;
    }

    @Override
    public final void onResult(Object value) {
        // Wake the waiting thread unless the result is delivered on that thread itself
        if (la2.B0(Thread.currentThread(), this.thread)) {
            return;
        }
        // Unparking a thread that is not yet parked makes its next park return at once, so a
        // result that arrives before the wait starts is not lost.
        LockSupport.unpark(this.thread);
    }
}
