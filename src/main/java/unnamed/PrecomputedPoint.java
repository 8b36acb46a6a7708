package unnamed;

/** A base-point table entry (a CachedPoint) under the field names the verifier reads: x = Y+X, y = Y-X, t = 2d·T. */
public class PrecomputedPoint extends CachedPoint {
    public final long[] x;
    public final long[] y;
    public final long[] t;

    public PrecomputedPoint(CachedPoint point) {
        super(point.yPlusX, point.yMinusX, point.t2d);
        this.x = yPlusX;
        this.y = yMinusX;
        this.t = t2d;
    }
}
