// Stand-in: kotlinx.coroutines' DeferredCoroutine (package-private there) under the tree's name AsyncCoroutine (bundled library code).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.selects.SelectClause1;

/** The coroutine async makes: a Deferred whose await hands on to the job's own await. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class AsyncCoroutine extends AbstractCoroutine implements Deferred<Object> {
    public AsyncCoroutine(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(parentContext, initParentJob, active);
    }

    @Override
    public Object getCompleted() {
        return getCompletedInternal$kotlinx_coroutines_core();
    }

    @Override
    public Object await(Continuation continuation) {
        return awaitInternal(continuation);
    }

    @Override
    public SelectClause1<Object> getOnAwait() {
        return (SelectClause1<Object>) getOnAwaitInternal();
    }
}
