// Stand-in: okio's AsyncTimeout under the readable name TimeoutNode (bundled library code): a timeout queued by its deadline (CommonHelper.addToWatchdog / takeNextTimeout keep the queue, WatchdogThread times the nodes out).
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class TimeoutNode extends HeapNode {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    public static final long idleTimeoutMillis = TimeUnit.SECONDS.toMillis(60);
    public static final long idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis);
    /** The queue: a 1-based heap of nodes (AlertDialogBuilder's heap role). */
    public static final AlertDialogBuilder queue = new AlertDialogBuilder(0, new TimeoutNode[8]);
    /** The watchdog's sentinel while it runs, null when it has stopped. */
    public static TimeoutNode head;

    public long timeoutNanos;
    public boolean hasDeadline;
    public long deadlineNanoTime;
    public long timeoutAt;
    /** 0 idle, 1 in the queue, 2 timed out, 3 cancelled. */
    public int state;

    public long deadlineNanoTime() {
        if (!hasDeadline) {
            throw new IllegalStateException("No deadline");
        }
        return deadlineNanoTime;
    }

    /** Called on the watchdog thread when the timeout fires. */
    protected void timedOut() {
    }
}
