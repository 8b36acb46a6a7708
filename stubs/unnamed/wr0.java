// Stand-in: kotlinx.coroutines' CoroutineScope under the renamed name wr0 (bundled library code).
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** c = getCoroutineContext. The tree's own coroutine classes (RefreshJob, AsyncCoroutine, SuspendCall, ...) are wr0s. */
public interface wr0 extends kotlinx.coroutines.CoroutineScope {
    default CoroutineContext c() {
        return getCoroutineContext();
    }
}
