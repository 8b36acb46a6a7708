// Stand-in: kotlinx.coroutines' launch (with the defaults mask of the minified build) under the tree's name Coroutines (bundled library code).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Coroutines {
    private Coroutines() {
    }

    /** scope.launch(context, start, block); mask bit 0: no context, bit 1: CoroutineStart.DEFAULT. */
    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineScope2Helper.launch(scope, context, start, block, mask);
    }
}
