// Stand-in: kotlinx.coroutines' CoroutineContext.cancel (JobKt) under the tree's name JobUtils (bundled library code).
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class JobUtils {
    private JobUtils() {
    }

    /** Cancels the context's job (if any) with the cause. */
    public static void cancel(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }
}
