// Stand-in: Compose's Recomposer as its apply observer sees it (bundled library code): the lock, its state, the pending invalidations and the work continuation to resume.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class ActiveSetTracker {
    public final Object lock = new Object();
    public final MutableStateFlow<ActiveState> stateFlow = StateFlowKt.MutableStateFlow(ActiveState.Inactive);
    public final qm3 pending = new qm3();
    /** The continuation waiting for work, taken (and cleared) once work is there. */
    public Object workContinuation;

    public Object takeResult() {
        Object continuation = this.workContinuation;
        this.workContinuation = null;
        return continuation;
    }
}
