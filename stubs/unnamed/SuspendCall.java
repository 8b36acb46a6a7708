// Stand-in: kotlinx.coroutines' ScopeCoroutine under the tree's name SuspendCall (bundled library code).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

/** The coroutine withContext runs its block in when the context is unchanged; also a wr0. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class SuspendCall extends ScopeCoroutine<Object> implements wr0 {
    public SuspendCall(Continuation uCont, CoroutineContext context) {
        super(context, uCont);
    }
}
