// Stand-in: kotlinx.coroutines' UndispatchedCoroutine (final there) under the tree's name ScopeCall (bundled library code).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** The coroutine withContext runs its block in, undispatched, when only non-dispatcher elements change. */
@SuppressWarnings("rawtypes")
public class ScopeCall extends SuspendCall {
    /** The context whose thread-context elements the caller installs around the undispatched start. */
    public final CoroutineContext savedContext;

    public ScopeCall(Continuation uCont, CoroutineContext context) {
        super(uCont, context);
        this.savedContext = context;
    }
}
