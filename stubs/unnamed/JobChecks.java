// Stand-in: kotlinx.coroutines' ensureActive under the merged name JobChecks (bundled library code).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class JobChecks {
    private JobChecks() {
    }

    /** Throws CancellationException when the context's job is cancelled. */
    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
