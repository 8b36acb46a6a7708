// Stand-in: a merged lambda class of the bundled code under the renamed name ee. Kind 18: PredictiveBackHandler's DisposableEffect: registers the callback with the dispatcher for the lifecycle owner, removes it on dispose.
package unnamed;

public final class ee implements qq1 {
    public final Object f0;
    public final Object f1;
    public final Object f2;
    public final int kind;

    public ee(Object p0, Object p1, Object p2, int kind) {
        this.f0 = p0;
        this.f1 = p1;
        this.f2 = p2;
        this.kind = kind;
    }

    @Override
    public Object j(Object scope) {
        switch (kind) {
            case 18: {
                vz3 callback = (vz3) f2;
                ((b04) f0).a((en2) f1, callback);
                return (standin.compose.DisposableEffectResult) callback::remove;
            }
            default:
                throw new UnsupportedOperationException("ee kind " + kind);
        }
    }
}
