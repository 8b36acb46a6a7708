// Stand-in: Kotlin's Function4 under the name Callback4 (bundled library code). The tree also builds Callback4 as an R8-merged action class (ComposeLambda2's default kind: Callback4(toggleModel, 3), the wallet top bar's action: the wallet's refresh), so it is a class.
package unnamed;

public class Callback4 implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, ActionCallback {
    public final Object owner;
    public final int kind;

    public Callback4(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        throw new UnsupportedOperationException("Callback4 kind " + kind + ": body not in the tree");
    }

    @Override
    public Object invoke() {
        if (kind == 3 && owner instanceof WalletViewModel) {
            // The wallet top bar's action: the wallet read back from the relays (NIP-60).
            ((WalletViewModel) owner).refresh();
            return kotlin.Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("Callback4 kind " + kind + ": body not in the tree");
    }
}
