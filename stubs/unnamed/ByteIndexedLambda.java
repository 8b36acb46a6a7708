// Stand-in: an R8-merged two-argument lambda under the name ByteIndexedLambda (bundled library code); kind 2 is Ktor CIO's
// `{ method, index -> method.value[index] }` (the method tree's character at an index). No other kind is made in the tree.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ByteIndexedLambda implements Function2<Object, Object, Object> {
    public final byte flag;
    public final int kind;

    public ByteIndexedLambda(byte flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value, Object index) {
        return ((LogLevel2) value).a.charAt((Integer) index);
    }
}
