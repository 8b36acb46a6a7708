// Stand-in: a restartable composable's (changed, composer) block under the renamed name jm0 (bundled library code; SwitchLambda re-runs it); its body is not in the tree.
package unnamed;

public class jm0 {
    public void a(int changed, qr1 composer) {
        throw new UnsupportedOperationException("jm0.a: body not in the tree");
    }
}
