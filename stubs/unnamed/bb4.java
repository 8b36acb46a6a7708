// Stand-in: a restartable composable's (changed, composer) block under the renamed name bb4 (bundled library code; SwitchLambda re-runs it); its body is not in the tree.
package unnamed;

public class bb4 {
    public void a(int changed, qr1 composer) {
        throw new UnsupportedOperationException("bb4.a: body not in the tree");
    }
}
