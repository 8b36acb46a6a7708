// Stand-in: a merged effect lambda of the bundled Compose code under the renamed name n6. Kind 23: the pinnable item's DisposableEffect, releasing its pins when it leaves.
package unnamed;

public final class n6 implements qq1 {
    public final int kind;
    public final Object f0;

    public n6(int kind, Object p0) {
        this.kind = kind;
        this.f0 = p0;
    }

    @Override
    public Object j(Object scope) {
        switch (kind) {
            case 23:
                qk2 item = (qk2) f0;
                return (standin.compose.DisposableEffectResult) item::onDisposed;
            default:
                throw new UnsupportedOperationException("n6 kind " + kind);
        }
    }
}
