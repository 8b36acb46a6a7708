// Stand-in: kotlinx.coroutines' CoroutineScope under the tree's name CoroutineScope2 (bundled library code; its context getter is spelled getJob).
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A served CoroutineScope whose implementor writes getJob() (= getCoroutineContext()). */
public interface CoroutineScope2 extends wr0 {
    CoroutineContext getJob();

    @Override
    default CoroutineContext getCoroutineContext() {
        return getJob();
    }
}
