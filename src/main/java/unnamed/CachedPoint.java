package unnamed;

/** A point ready for addition: Y+X, Y-X and 2d·T (affine when it comes from a table, so Z = 1). */
public class CachedPoint {
    public final long[] yPlusX;
    public final long[] yMinusX;
    public final long[] t2d;

    public CachedPoint() {
        this(new long[10], new long[10], new long[10]);
    }

    CachedPoint(long[] yPlusX, long[] yMinusX, long[] t2d) {
        this.yPlusX = yPlusX;
        this.yMinusX = yMinusX;
        this.t2d = t2d;
    }
}
