// Stand-in: Compose's CompositionScopedCoroutineScopeCanceller under the renamed name hn0 (bundled library code): f is the remembered scope, cancelled when the holder leaves the composition.
package unnamed;

public final class hn0 implements ScopeObserver {
    public final wr0 f;

    public hn0(wr0 scope) {
        this.f = scope;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        kotlinx.coroutines.CoroutineScopeKt.cancel(f, null);
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
