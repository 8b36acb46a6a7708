// Stand-in: kotlinx.coroutines' IO dispatcher (DefaultIoScheduler, closed there) under the tree's name DispatcherRef (bundled library code).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** A dispatcher that hands every block on to the served Dispatchers.IO; IO is the one instance (an IoDispatcher). */
public class DispatcherRef extends CoroutineDispatcher {
    // The one instance is made here, in the first class of the chain (IoDispatcher's own statics would see null).
    public static final IoDispatcher INSTANCE = new IoDispatcher();
    public static final DispatcherRef IO = INSTANCE;

    DispatcherRef() {
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getIO().isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getIO().dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        Dispatchers.getIO().dispatchYield(context, block);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
