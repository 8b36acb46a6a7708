// Stand-in: Compose's Transition under the renamed name xq5 (bundled library code); a is the composable LambdaDelegate's restart re-invokes (nothing in the tree builds that restart: body not in the tree).
package unnamed;

public class xq5 {
    public void a(int changed, qr1 composer, Object target) {
        throw new UnsupportedOperationException("xq5.a: body not in the tree");
    }
}
