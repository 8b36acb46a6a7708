// Stand-in: a merged lambda class under the renamed name f4. Kind 8: the content of ComposeHelpers.renderGrid (a LazyGridScope function); its body is not in the tree, so the grid shows one item with its key.
package unnamed;

public final class f4 implements qq1 {
    public final int kind;
    public final Object f0;
    public final Object f1;

    public f4(int kind, Object p0, Object p1) {
        this.kind = kind;
        this.f0 = p0;
        this.f1 = p1;
    }

    @Override
    public Object j(Object scope) {
        switch (kind) {
            case 8:
                ((LazyListScope) scope).item(null, null, standin.compose.KeyLabels.text("f4#8"));
                return hu5.a;
            default:
                throw new UnsupportedOperationException("f4 kind " + kind);
        }
    }
}
