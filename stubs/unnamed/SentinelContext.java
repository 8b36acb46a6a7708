// Stand-in: Compose runtime's sentinel context (a marker state of a remembered coroutine scope) under the readable name SentinelContext (bundled library code).
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class SentinelContext extends AbstractCoroutineContextElement {
    private static final CoroutineContext.Key<SentinelContext> KEY = new CoroutineContext.Key<SentinelContext>() {
    };

    public final int variant;

    public SentinelContext(int variant) {
        super(KEY);
        this.variant = variant;
    }
}
