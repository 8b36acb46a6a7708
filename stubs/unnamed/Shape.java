// Stand-in: Compose's Shape under the readable name Shape (bundled library code). createOutline(size, layoutDirection,
// density) gives the tree's Outline (UiUtils, a first-commit name) as an Object: the shapes the tree defines (OutlineShape)
// override it; the stand-in's views draw no outline, so the stand-in's own shapes give none.
package unnamed;

public interface Shape {
    default Object createOutline(long size, LayoutDirection layoutDirection, Density density) {
        return null;
    }
}
