package unnamed;

/** The result of a point addition or doubling in completed coordinates ((X : Z), (Y : T)), with a scratch element. */
public class CompletedPoint {
    public Object x;
    public Object y;
    public Object z;
    public Object t;
    public Object scratch;

    /** Kind 2 is the curve point; the merged class's other kinds leave the coordinates unset. */
    public CompletedPoint(int kind) {
        if (kind == 2) {
            x = new long[10];
            y = new long[10];
            z = new long[10];
            t = new long[10];
            scratch = new long[10];
        }
    }
}
