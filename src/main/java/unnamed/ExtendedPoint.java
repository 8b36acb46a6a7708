package unnamed;

import java.util.Arrays;

/** An Edwards point in extended coordinates (X : Y : Z : T), x = X/Z, y = Y/Z, T = XY/Z; or, after CurveOps.assignFrom, its cached layout. */
public class ExtendedPoint {
    public final long[] x = new long[10];
    public final long[] y = new long[10];
    public final long[] z = new long[10];
    public final long[] t = new long[10];

    public ExtendedPoint(int kind) {}

    /** Zeroes the coordinates. */
    public final void clear() {
        Arrays.fill(x, 0L);
        Arrays.fill(y, 0L);
        Arrays.fill(z, 0L);
        Arrays.fill(t, 0L);
    }
}
