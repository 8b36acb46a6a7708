package unnamed;

/** The audio-route menu's content (ComposeUtils.ContentPanel, kind 0): its body is not in the tree, so it shows its key. */
public final class RouteMenuContent implements uq1, vq1 {
    public final AudioRouteUi viewModel;
    public final TextPair textPair;
    public final MutableState expanded;
    public final int kind;

    public RouteMenuContent(AudioRouteUi viewModel, TextPair textPair, MutableState expanded, int kind) {
        this.viewModel = viewModel;
        this.textPair = textPair;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        km5.b("RouteMenuContent#" + kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
        return hu5.a;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
