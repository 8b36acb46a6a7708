// Stand-in: Compose's IntRect (left, top, right, bottom in pixels) under the readable name AnchorRect (bundled library code):
// the bounds of a menu's anchor as MeasureFunction and VerticalPlacement read them.
package unnamed;

public class AnchorRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public AnchorRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int width() {
        return right - left;
    }

    public int height() {
        return bottom - top;
    }
}
