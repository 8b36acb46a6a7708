// Stand-in: kotlinx.coroutines' LazyDeferredCoroutine (package-private there) under the tree's name LazyAsyncCoroutine (bundled library code).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.intrinsics.CancellableKt;

/** An async with LAZY start: the block runs when the job is started or awaited. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class LazyAsyncCoroutine extends AsyncCoroutine {
    private final Function2 block;

    public LazyAsyncCoroutine(CoroutineContext parentContext, Function2 block) {
        super(parentContext, true, false);
        this.block = block;
    }

    @Override
    protected void onStart() {
        CancellableKt.startCoroutineCancellable(block, this, this);
    }
}
