// Stand-in: kotlinx.coroutines' Dispatchers object under the renamed name DispatcherSet (bundled library code), handing on to the served one.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherSet {
    DispatcherSet() {
    }

    public CoroutineDispatcher getIO() {
        return Dispatchers.getIO();
    }

    public CoroutineDispatcher getDefault() {
        return Dispatchers.getDefault();
    }
}
