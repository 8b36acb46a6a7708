// Stand-in: kotlinx.coroutines' IO dispatcher holder (DefaultIoScheduler) under the renamed name er5 (bundled library code): a = Dispatchers.IO.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class er5 {
    public static final CoroutineDispatcher a = Dispatchers.getIO();

    private er5() {
    }
}
