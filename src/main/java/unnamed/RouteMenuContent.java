package unnamed;

/**
 * The audio-route menu's content (ComposeUtils.ContentPanel, kind 0): the output menu (CallScreenContent 0) over the
 * route state, with the controller's callbacks (the TextPair) and the menu's visibility.
 */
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
        return e(ScopeHolder.SCOPE, composer, changed);
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        return new CallScreenContent(viewModel, textPair, expanded, 0).invoke(scope, composer, changed);
    }
}
