// Stand-in: the nav host's entry content lambda under the renamed name g01 (bundled library code; ScreenComposable, which nothing in the tree builds): body not in the tree.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class g01 implements Function2<Object, Object, Object> {
    public g01(mo3 entry, ff scope) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("g01: body not in the tree");
    }
}
