// Stand-in: kotlinx.coroutines' AbstractCoroutine as BlockingCoroutine (the tree's ParkingTask) extends it, under the renamed name BaseTask (bundled library code); onResult is afterCompletion.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class BaseTask extends AbstractCoroutine {
    protected BaseTask(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(parentContext, initParentJob, active);
    }

    /** The coroutine completed with value (the job's final state). */
    public void onResult(Object value) {
    }

    @Override
    protected void afterCompletion(Object state) {
        onResult(state);
    }

    /** A blocking coroutine is scoped: its failure is not handed to the parent's handler. */
    @Override
    protected boolean isScopedCoroutine() {
        return true;
    }
}
