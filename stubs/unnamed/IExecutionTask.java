// Stand-in: kotlinx.coroutines' launch$default (BuildersKt) under the readable holder name IExecutionTask (bundled library code).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class IExecutionTask {
    private IExecutionTask() {
    }

    /** scope.launch(context, start, block); defaults bit 1 = empty context, bit 2 = CoroutineStart.DEFAULT. */
    @SuppressWarnings("unchecked")
    public static Job launchAsyncDefault(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, (Function2) block);
    }
}
