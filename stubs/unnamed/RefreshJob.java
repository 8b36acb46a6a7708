// Stand-in: kotlinx.coroutines' StandaloneCoroutine (package-private there) under the tree's name RefreshJob (bundled library code).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/** The coroutine launch makes: an uncaught failure goes to the context's exception handler. */
public class RefreshJob extends AbstractCoroutine {
    public RefreshJob(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(parentContext, initParentJob, active);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
