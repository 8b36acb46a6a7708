// Stand-in: kotlinx.coroutines' CoroutineScope under the renamed name wr0 (bundled library code).
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * c = getCoroutineContext; an implementor writes either (each hands on to the other). The tree's own coroutine
 * classes (RefreshJob, AsyncCoroutine, SuspendCall, ...) and scopes (CoroutineScope2) are wr0s.
 */
public interface wr0 extends kotlinx.coroutines.CoroutineScope {
    default CoroutineContext c() {
        return getCoroutineContext();
    }

    @Override
    default CoroutineContext getCoroutineContext() {
        return c();
    }

    /** A scope of the given context (a wr0 has no single abstract method, so no lambda makes one). */
    static wr0 of(CoroutineContext context) {
        return new wr0() {
            @Override
            public CoroutineContext c() {
                return context;
            }
        };
    }
}
