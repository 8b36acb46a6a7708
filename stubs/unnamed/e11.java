// Stand-in: kotlinx.coroutines' Dispatchers holder under the renamed name e11 (bundled library code): a is Dispatchers.Default.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class e11 {
    private e11() {
    }

    public static final CoroutineDispatcher a = Dispatchers.getDefault();
}
