// Stand-in: kotlinx.coroutines' Dispatchers.Unconfined under the renamed name bu5 (bundled library code): it never dispatches.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class bu5 extends ContextDispatcher {
    public static final bu5 INSTANCE = new bu5();

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return false;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // Always throws here; the library's Unconfined returns instead when the context holds a
        // YieldContext.
        throw new UnsupportedOperationException("Dispatchers.Unconfined.dispatch function can only be used by the yield function. If you wrap Unconfined dispatcher in your code, make sure you properly delegate isDispatchNeeded and dispatch calls.");
    }

    @Override
    public String toString() {
        return "Dispatchers.Unconfined";
    }
}
