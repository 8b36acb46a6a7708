// Stand-in: an R8-merged one-argument lambda under the name IndexedSupplier (bundled library code); kind 24 is Ktor CIO's
// `{ method -> method.value.length }` (the method tree's key length). No other kind is made in the tree.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexedSupplier implements Function1<Object, Object> {
    public final int kind;

    public IndexedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return ((LogLevel2) value).a.length();
    }
}
