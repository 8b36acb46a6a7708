// Stand-in: kotlinx.coroutines' Dispatchers.IO under the tree's holder name DispatcherHolder (bundled library code).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private DispatcherHolder() {
    }
}
