// Stand-in: kotlinx.coroutines' DispatchedCoroutine (final there) under the tree's name SuspendedBlock (bundled library code).
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletionStateKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/**
 * The coroutine withContext dispatches its block in. state: 0 undecided, 1 the caller suspended,
 * 2 the block finished first (the caller then takes the result itself, see CryptoCborUtils.runWithContext).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SuspendedBlock extends SuspendCall {
    public static final AtomicIntegerFieldUpdater<SuspendedBlock> STATE_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(SuspendedBlock.class, "state");

    public volatile int state;

    public SuspendedBlock(Continuation uCont, CoroutineContext context) {
        super(uCont, context);
    }

    @Override
    protected void afterCompletion(Object result) {
        afterResume(result);
    }

    @Override
    protected void afterResume(Object result) {
        while (true) {
            int current = state;
            if (current == 0) {
                if (STATE_UPDATER.compareAndSet(this, 0, 2)) {
                    return;
                }
            } else if (current == 1) {
                DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(uCont), CompletionStateKt.recoverResult(result, uCont));
                return;
            } else {
                throw new IllegalStateException("Already resumed");
            }
        }
    }
}
