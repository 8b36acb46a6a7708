// Stand-in: Compose's Shape under the readable name Shape (bundled library code). Its createOutline(size, layoutDirection,
// density) is declared by the shapes themselves (OutlineShape) until the tree's Outline/Density/LayoutDirection names land.
package unnamed;

public interface Shape {
}
