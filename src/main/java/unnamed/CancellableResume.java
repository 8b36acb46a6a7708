/*
 * Wraps an ActionHandler2 as a cancellable sb2 whose completion passes the completing exception to
 * that handler at most once, using an atomic int flag set through a field updater.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancellableResume extends sb2 {
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(CancellableResume.class, "_invoked$volatile");
    private volatile int _invoked$volatile;
    public final ActionHandler2 function2;

    public CancellableResume(ActionHandler2 actionHandler2) {
        this.function2 = actionHandler2;
    }

    @Override // unnamed.sb2
    public final boolean isCancellable() {
        return true;
    }

    @Override // unnamed.sb2
    public final void completeWith(Throwable exception) {
        // Only the first completion runs the handler
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            function2.j(exception);
        }
    }
}
