// Stand-in: Kotlin's Function3 under the name Callback3 (bundled library code). The tree also builds Callback3 as an R8-merged action class (ComposeLambda2 6: Callback3(action, state, 1)), so it is a class; that body is not in the tree.
package unnamed;

public class Callback3 implements kotlin.jvm.functions.Function3<Object, Object, Object, Object>, ActionCallback {
    public final Object first;
    public final Object second;
    public final int kind;

    public Callback3(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        throw new UnsupportedOperationException("Callback3 kind " + kind + ": body not in the tree");
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("Callback3 kind " + kind + ": body not in the tree");
    }
}
