// Stand-in: Kotlin's merged stdlib lambdas under the name IndexedTransform (bundled library code): kind 21 = the identity key of Sequence.distinct().
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexedTransform implements Function1<Object, Object> {
    private final int kind;

    public IndexedTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind == 21) {
            return value;
        }
        throw new UnsupportedOperationException("IndexedTransform kind " + this.kind);
    }
}
