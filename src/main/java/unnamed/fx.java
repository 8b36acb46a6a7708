package unnamed;

/**
 * The R8-merged semantics lambda class fx. By kind:
 * 3: ComposeUiHelpers.renderToggleRow's semantics block (the row's checked state); the UI stand-in's plain views keep no
 *    semantics tree, so it sets nothing.
 */
public final class fx implements qq1 {
    public final int kind;
    public final boolean checked;

    public fx(int kind, boolean checked) {
        this.kind = kind;
        this.checked = checked;
    }

    @Override
    public Object j(Object receiver) {
        return hu5.a;
    }
}
