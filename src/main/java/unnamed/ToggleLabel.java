package unnamed;

/**
 * A toggle button's label content (ComposeLambda2's default kind: ToggleLabel(state, 2), the wallet top bar's
 * refresh, off while the state is true); its text is not in the tree, it shows its key.
 */
public final class ToggleLabel implements vq1 {
    public final Object state;
    public final int kind;

    public ToggleLabel(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object e(Object rowScope, Object composer, Object changed) {
        standin.compose.Layouts.text(composer, "ToggleLabel." + kind, bk3.f, 0L, 0L, null, null, 1, null);
        return hu5.a;
    }
}
