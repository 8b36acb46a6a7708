// Stand-in: a restartable composable's (changed, composer) block under the renamed name b0 (bundled library code; SwitchLambda re-runs it); its body is not in the tree.
package unnamed;

public class b0 {
    public void a(int changed, qr1 composer) {
        throw new UnsupportedOperationException("b0.a: body not in the tree");
    }
}
