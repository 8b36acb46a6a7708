// Stand-in: kotlinx.coroutines' LazyStandaloneCoroutine (package-private there) under the tree's name LazyRefreshJob (bundled library code).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.intrinsics.CancellableKt;

/** A launch with LAZY start: the block runs when the job is started. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class LazyRefreshJob extends RefreshJob {
    private final Function2 block;

    public LazyRefreshJob(CoroutineContext parentContext, Function2 block) {
        super(parentContext, true, false);
        this.block = block;
    }

    @Override
    protected void onStart() {
        CancellableKt.startCoroutineCancellable(block, this, this);
    }
}
