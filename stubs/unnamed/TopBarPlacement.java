// Stand-in: the placement block of Material3's top app bar layout under the readable name TopBarPlacement (bundled library
// code): navigation icon, title (by its arrangement and baseline) and actions. The stand-in shows a top bar as a plain row and
// never runs this block; its body is not in the tree.
package unnamed;

public final class TopBarPlacement implements qq1 {
    public final MeasuredChild navigation;
    public final int height;
    public final MeasuredChild title;
    public final BarAlignment alignment;
    public final long constraints;
    public final MeasuredChild actions;
    public final MeasuringScope scope;
    public final int titleBaseline;

    public TopBarPlacement(MeasuredChild navigation, int height, MeasuredChild title, BarAlignment alignment, long constraints,
                           MeasuredChild actions, MeasuringScope scope, int titleBaseline) {
        this.navigation = navigation;
        this.height = height;
        this.title = title;
        this.alignment = alignment;
        this.constraints = constraints;
        this.actions = actions;
        this.scope = scope;
        this.titleBaseline = titleBaseline;
    }

    @Override
    public Object j(Object placementScope) {
        throw new UnsupportedOperationException("TopBarPlacement: body not in the tree");
    }
}
