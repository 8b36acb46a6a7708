package unnamed;

/** The R8-merged lambda class vb0: kind 2 is UiUtils.RelayCard's DisposableEffect over its context; its body is not in the tree, so running it throws. */
public final class vb0 implements qq1 {
    public final android.content.Context context;
    public final int kind;

    public vb0(android.content.Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object j(Object p1) {
        throw new UnsupportedOperationException("vb0: body not in the tree");
    }
}
