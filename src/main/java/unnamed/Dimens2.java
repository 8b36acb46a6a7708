/*
 * Shared rounded corner shapes with radii 28, 4, 16, 12 and 8, each built once when the class
 * loads.
 */
package unnamed;

public abstract class Dimens2 {
    public static final CornerShape Dp28 = CornerShapes.rounded(28.0f);
    public static final CornerShape Dp4 = CornerShapes.rounded(4.0f);
    public static final CornerShape Dp16 = CornerShapes.rounded(16.0f);
    public static final CornerShape Dp12 = CornerShapes.rounded(12.0f);
    public static final CornerShape Dp8 = CornerShapes.rounded(8.0f);
}
