// Stand-in: the dispatcher a limited dispatcher's worker runs on (CoroutineDispatcher's isDispatchNeeded and dispatch) under the name DispatchTarget (bundled library code).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface DispatchTarget {
    boolean isDispatchNeeded(CoroutineContext context);

    void dispatch(CoroutineContext context, Runnable block);
}
