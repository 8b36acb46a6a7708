// Stand-in: Compose's vector PathBuilder under the renamed name g60 (bundled library code).
package unnamed;

import java.util.ArrayList;

public class g60 {
    /** The nodes added so far (a64). */
    public final ArrayList a = new ArrayList(32);

    public g60(int mask) {
    }

    private g60 add(a64 node) {
        a.add(node);
        return this;
    }

    /** close */
    public g60 e() { return add(PathClose.INSTANCE); }
    /** curveTo */
    public g60 f(float x1, float y1, float x2, float y2, float x3, float y3) { return add(new PathCurveTo(x1, y1, x2, y2, x3, y3)); }
    /** curveToRelative */
    public g60 g(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { return add(new PathRelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3)); }
    /** horizontalLineTo */
    public g60 h(float x) { return add(new k54(x)); }
    /** horizontalLineToRelative */
    public g60 i(float dx) { return add(new PathRelativeHorizontalTo(dx)); }
    /** lineTo */
    public g60 j(float x, float y) { return add(new PathLineTo(x, y)); }
    /** lineToRelative */
    public g60 k(float dx, float dy) { return add(new PathRelativeLineTo(dx, dy)); }
    /** moveTo */
    public g60 l(float x, float y) { return add(new PathMoveTo(x, y)); }
    /** reflectiveCurveTo */
    public g60 m(float x1, float y1, float x2, float y2) { return add(new o54(x1, y1, x2, y2)); }
    /** reflectiveCurveToRelative */
    public g60 n(float dx1, float dy1, float dx2, float dy2) { return add(new PathRelativeReflectiveCurveTo(dx1, dy1, dx2, dy2)); }
    /** verticalLineTo */
    public g60 p(float y) { return add(new PathVerticalTo(y)); }
    /** verticalLineToRelative */
    public g60 q(float dy) { return add(new PathRelativeVerticalTo(dy)); }

    /** A node without a named class of its own. */
    static final class Node extends a64 {
        Node(char command, float... args) {
            super(command, args);
        }
    }
}
