// Stand-in: kotlinx.coroutines' runInterruptible ThreadState under the renamed name InterruptibleState (bundled library code): interrupts the running thread when the job is cancelled.
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.DisposableHandle;

/** A job node (sb2) on the job it runs in, notified on cancelling: then it interrupts the thread. */
public final class InterruptibleState extends sb2 {
    /** 0 working, 1 finished, 2 interrupting, 3 interrupted. */
    public volatile int state;
    public static final AtomicIntegerFieldUpdater<InterruptibleState> STATE_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(InterruptibleState.class, "state");

    private final Thread targetThread = Thread.currentThread();
    /** The job's completion handle (a DisposableHandle). */
    public Object handle;

    @Override
    public boolean isCancellable() {
        return true;
    }

    @Override
    public void completeWith(Throwable cause) {
        while (true) {
            int current = state;
            if (current != 0) {
                return;
            }
            if (STATE_UPDATER.compareAndSet(this, 0, 2)) {
                targetThread.interrupt();
                state = 3;
                return;
            }
        }
    }

    /** clearInterrupt: the task is done; an interrupt that came too late is cleared. */
    public void release() {
        while (true) {
            int current = state;
            if (current == 0) {
                if (STATE_UPDATER.compareAndSet(this, 0, 1)) {
                    if (handle instanceof DisposableHandle) {
                        ((DisposableHandle) handle).dispose();
                    }
                    return;
                }
            } else if (current == 2) {
                Thread.onSpinWait();
            } else if (current == 3) {
                Thread.interrupted();
                return;
            } else {
                invalidState(current);
            }
        }
    }

    public static void invalidState(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }
}
