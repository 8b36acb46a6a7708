// Stand-in: kotlinx.coroutines' LimitedDispatcher (a view of a dispatcher running at most parallelism tasks at once) under the renamed name Queue (bundled library code); its worker is the tree's DeferredTask kind 6, and ln2 is the same dispatcher under its other name.
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.CoroutineContext;

public class Queue extends ContextDispatcher {
    /** The running worker count, updated under lock. */
    public static final AtomicIntegerFieldUpdater<Queue> WIP_UPDATER = AtomicIntegerFieldUpdater.newUpdater(Queue.class, "runningWorkers");

    /** The dispatcher the workers run on. */
    public final DispatchTarget dispatcher;

    public final int parallelism;

    public final Object lock = new Object();

    volatile int runningWorkers;

    private final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public Queue(ContextDispatcher dispatcher, int parallelism) {
        this.dispatcher = new DispatchTarget() {
            @Override
            public boolean isDispatchNeeded(CoroutineContext context) {
                return dispatcher.isDispatchNeeded(context);
            }

            @Override
            public void dispatch(CoroutineContext context, Runnable block) {
                dispatcher.dispatch(context, block);
            }
        };
        this.parallelism = parallelism;
    }

    @Override
    public ContextDispatcher limitedParallelism(int i) {
        FocusTraversal.checkParallelism(i);
        return i >= parallelism ? this : super.limitedParallelism(i);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        tasks.add(block);
        if (runningWorkers >= parallelism || !tryAllocateWorker()) {
            return;
        }
        Runnable task = poll();
        if (task != null) {
            dispatcher.dispatch(this, new DeferredTask(6, this, task));
        }
    }

    private boolean tryAllocateWorker() {
        synchronized (lock) {
            if (runningWorkers >= parallelism) {
                return false;
            }
            WIP_UPDATER.incrementAndGet(this);
            return true;
        }
    }

    /** The next task, or null after giving this worker's slot back (obtainTaskOrDeallocateWorker). */
    public Runnable poll() {
        while (true) {
            Runnable next = tasks.poll();
            if (next != null) {
                return next;
            }
            synchronized (lock) {
                WIP_UPDATER.decrementAndGet(this);
                if (tasks.isEmpty()) {
                    return null;
                }
                WIP_UPDATER.incrementAndGet(this);
            }
        }
    }
}
