package unnamed;

/** The R8-merged lambda class jg3: kind 0 is UiUtils.RelayCard's DisposableEffect over its ScreenController; its body is not in the tree, so running it throws. */
public final class jg3 implements qq1 {
    public final ScreenController controller;
    public final int kind;

    public jg3(ScreenController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object j(Object p1) {
        throw new UnsupportedOperationException("jg3: body not in the tree");
    }
}
