// Stand-in: okio's AsyncTimeout.Watchdog under the readable name WatchdogThread (bundled library code): times out the queued nodes as they expire (the tree's CommonHelper.takeNextTimeout picks them).
package unnamed;

import java.lang.reflect.Method;

public final class WatchdogThread extends Thread {
    public WatchdogThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        Method next;
        try {
            // The queue's owner is a tree class (CommonHelper), looked up by name.
            next = Class.forName("unnamed.CommonHelper").getMethod("takeNextTimeout");
        } catch (ReflectiveOperationException e) {
            return;
        }
        while (true) {
            TimeoutNode expired;
            TimeoutNode.lock.lock();
            try {
                expired = (TimeoutNode) next.invoke(null);
                if (expired == TimeoutNode.head) {
                    TimeoutNode.head = null;
                    return;
                }
            } catch (ReflectiveOperationException e) {
                continue;
            } finally {
                TimeoutNode.lock.unlock();
            }
            if (expired != null) {
                expired.timedOut();
            }
        }
    }
}
