// Stand-in: a restartable composable's (changed, composer) block under the renamed name mj3 (bundled library code; SwitchLambda re-runs it); its body is not in the tree.
package unnamed;

public class mj3 {
    public void a(int changed, qr1 composer) {
        throw new UnsupportedOperationException("mj3.a: body not in the tree");
    }
}
