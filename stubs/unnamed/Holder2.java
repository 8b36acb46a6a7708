// Stand-in: kotlinx.coroutines' MutexImpl under the renamed name Holder2 (bundled library code).
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** The served MutexImpl (a real kotlinx Mutex); `reset(owner)` = unlock, `updater` = its owner field's updater. */
public class Holder2 extends Holder implements Lock, un3 {
    public static final AtomicReferenceFieldUpdater updater = ownerUpdater();
    public static final AtomicReferenceFieldUpdater OWNER_UPDATER = updater;

    public Holder2() {
        super(false);
    }

    public Holder2(boolean locked) {
        super(locked);
    }

    public final void reset(Object owner) {
        unlock(owner);
    }

    private static AtomicReferenceFieldUpdater ownerUpdater() {
        try {
            return (AtomicReferenceFieldUpdater) kotlinx.coroutines.sync.MutexImpl.class
                    .getMethod("access$getOwner$volatile$FU").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
