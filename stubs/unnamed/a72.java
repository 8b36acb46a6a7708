// Stand-in: a restartable composable's (changed, composer) block under the renamed name a72 (bundled library code; SwitchLambda re-runs it); its body is not in the tree.
package unnamed;

public class a72 {
    public void a(int changed, qr1 composer) {
        throw new UnsupportedOperationException("a72.a: body not in the tree");
    }
}
