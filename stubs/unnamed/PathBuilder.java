// Stand-in: Compose's vector PathBuilder under a readable name; the one implementation is g60 (bundled library code).
package unnamed;

import java.util.ArrayList;

public class PathBuilder extends g60 {
    public final ArrayList nodes = a;

    /**
     * Compose's PathBuilder constructor takes no arguments; this stub's takes an int and passes it
     * on to its base class.
     */
    public PathBuilder(int mask) {
        super(mask);
    }

    public PathBuilder close() { e(); return this; }
    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { f(x1, y1, x2, y2, x3, y3); return this; }
    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { g(dx1, dy1, dx2, dy2, dx3, dy3); return this; }
    public PathBuilder horizontalLineTo(float x) { h(x); return this; }
    public PathBuilder horizontalLineToRelative(float dx) { i(dx); return this; }
    public PathBuilder lineTo(float x, float y) { j(x, y); return this; }
    public PathBuilder lineToRelative(float dx, float dy) { k(dx, dy); return this; }
    public PathBuilder moveTo(float x, float y) { l(x, y); return this; }
    public PathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) { m(x1, y1, x2, y2); return this; }
    public PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) { n(dx1, dy1, dx2, dy2); return this; }
    public PathBuilder verticalLineTo(float y) { p(y); return this; }
    public PathBuilder verticalLineToRelative(float dy) { q(dy); return this; }
}
