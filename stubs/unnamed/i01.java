// Stand-in: a restartable composable's (changed, composer) block under the renamed name i01 (bundled library code; SwitchLambda re-runs it); its body is not in the tree.
package unnamed;

public class i01 {
    public void a(int changed, qr1 composer) {
        throw new UnsupportedOperationException("i01.a: body not in the tree");
    }
}
