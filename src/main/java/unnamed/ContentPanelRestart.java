/*
 * Holds ContentPanel's arguments so a later recomposition can call it again with the same view
 * model, text pair, color and flags, ignoring the changed value that g itself receives.
 */
package unnamed;

/** Restarts ComposeUtils.ContentPanel (the call's audio-route picker) with its arguments. */
public final class ContentPanelRestart implements uq1 {
    public final AudioRouteUi viewModel;
    public final TextPair textPair;
    public final long color;
    public final int changed;
    public final int defaults;

    public ContentPanelRestart(AudioRouteUi viewModel, TextPair textPair, long color, int changed, int defaults) {
        this.viewModel = viewModel;
        this.textPair = textPair;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object g(Object composer, Object changedArg) {
        // Bit 0 is or-ed into the stored changed flags before xa3.e0 maps them, while defaults
        // passes through as given.
        ComposeUtils.ContentPanel(viewModel, textPair, color, (Composer) composer, xa3.e0(changed | 1), defaults);
        return hu5.a;
    }
}
