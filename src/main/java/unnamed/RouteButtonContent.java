package unnamed;

/** The audio-route button's content (ComposeUtils.ContentPanel): its body is not in the tree, so it shows its label. */
public final class RouteButtonContent implements uq1 {
    public final AudioOption option;
    public final String label;
    public final long color;

    public RouteButtonContent(AudioOption option, String label, long color) {
        this.option = option;
        this.label = label;
        this.color = color;
    }

    @Override
    public Object g(Object composer, Object changed) {
        km5.b(label, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
        return hu5.a;
    }
}
