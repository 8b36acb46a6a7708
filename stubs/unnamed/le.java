// Stand-in: R8-merged two-argument lambdas under the renamed name le (bundled library code): the layout node setters of hm0 and a spacing alignment.
package unnamed;

import standin.compose.UiNode;

public final class le implements NodeUpdater {
    static final int SET_MODIFIER = 0;
    static final int SET_LOCALS = 1;
    static final int SET_MEASURE_POLICY = 2;
    static final int SET_KEY_HASH = 3;
    static final int ALIGN_START = 4;
    static final int FIRST_ARGUMENT = 5;

    /** The alignment of Arrangement.spacedBy: (size, layoutDirection) -> offset, at the start. */
    public static final le q = new le(ALIGN_START);
    public static final le o = new le(FIRST_ARGUMENT);

    public final int kind;

    public le(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object target, Object value) {
        switch (kind) {
            case SET_MODIFIER:
                ((UiNode) target).modifier = (ek3) value;
                return hu5.a;
            case SET_LOCALS:
                ((UiNode) target).locals = value;
                return hu5.a;
            case SET_MEASURE_POLICY:
                ((UiNode) target).measurePolicy = value;
                return hu5.a;
            case SET_KEY_HASH:
                ((UiNode) target).compositeKeyHash = ((Number) value).intValue();
                return hu5.a;
            case ALIGN_START:
                return 0;
            default:
                return target;
        }
    }
}
