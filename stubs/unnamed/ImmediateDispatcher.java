// Stand-in: kotlinx.coroutines' Dispatchers.Main.immediate under the name ImmediateDispatcher (bundled library code):
// hands every block on to the served one (looked up when first used).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class ImmediateDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getMain().getImmediate().isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getMain().getImmediate().dispatch(context, block);
    }

    @Override
    public String toString() {
        return "Dispatchers.Main.immediate";
    }
}
