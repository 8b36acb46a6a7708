// Stand-in: kotlinx's CoroutineScope as HttpRequestData extends it, under the renamed name ScopeProvider (bundled
// library code): the request's coroutine context.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ScopeProvider {
    CoroutineContext getContext();
}
