/*
 * A continuation that runs no further code when resumed: it stores the value in result and drops
 * its completion reference. getContext returns EmptyCoroutineContext.INSTANCE, not the context
 * field.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public final class DeferredResume implements Continuation {
    public SuspendScope context;
    public Continuation completion;
    public Object result;

    @Override // unnamed.Continuation
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override // unnamed.Continuation
    public final void resumeWith(Object result) {
        this.completion = null;
        this.result = result;
    }
}
