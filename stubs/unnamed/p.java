// Stand-in: R8-merged no-argument lambdas under the renamed name p (bundled library code); kind 11 is the restored pager's page count (the saved list's third item).
package unnamed;

import java.util.List;

public class p implements ActionCallback {
    public final int kind;
    public final Object captured;

    public p(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        if (kind == 11) {
            return ((List) captured).get(2);
        }
        throw new UnsupportedOperationException("p " + kind + ": body not in the tree");
    }
}
