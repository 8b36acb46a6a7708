// Stand-in: kotlinx.coroutines' job accessors of a context (JobKt) under the tree's name ContextJobs (bundled library code).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ContextJobs {
    private ContextJobs() {
    }

    /** context.job: the context's Job (throws when it has none). */
    public static Job requireJob(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    public static boolean isContextActive(CoroutineContext context) {
        return JobKt.isActive(context);
    }

    public static void ensureContextActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
