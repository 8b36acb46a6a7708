// Stand-in: Compose's Recomposer (its frame-clock side) under the name RecompositionEngine (bundled library code): lock, the state flow, the close cause and the one waiting frame awaiter.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class RecompositionEngine {
    public final Object lock = new Object();
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(EngineState.Inactive);
    public Throwable failure;
    public CallHandle frameAwaiter;

    /** The waiting frame awaiter, cleared (call under lock). */
    public CallHandle takeFrameAwaiter() {
        CallHandle awaiter = frameAwaiter;
        frameAwaiter = null;
        return awaiter;
    }
}
