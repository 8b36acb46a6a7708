// Stand-in: kotlinx's Dispatchers.IO under the renamed name BlockingDispatcher (bundled library code).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class BlockingDispatcher {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();

    private BlockingDispatcher() {
    }
}
