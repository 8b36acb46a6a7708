// Stand-in: Compose's PredictiveBackHandler effect lambda under the renamed name cd0 (bundled library code): LaunchedEffect(enabled) { callback.isEnabled = enabled }.
package unnamed;

import kotlin.coroutines.Continuation;

public final class cd0 extends ef5 implements uq1 {
    public final vz3 callback;
    public final boolean enabled;

    public cd0(vz3 callback, boolean enabled, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final Continuation s(Continuation completion, Object value) {
        return new cd0(callback, enabled, completion);
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((cd0) s((Continuation) completion, scope)).u(hu5.a);
    }

    /**
     * The result is ignored here; a compiled Kotlin suspend lambda first rethrows a failed result.
     */
    @Override
    public final Object u(Object result) {
        callback.f(enabled);
        return hu5.a;
    }
}
