package unnamed;

/** A merged class; as CurveOps uses it (kind 13) it is a projective point (X : Y : Z) between doublings. */
public class ChatRef {
    public Object x;
    public Object y;
    public Object z;

    public ChatRef(int kind) {
        if (kind == 13) {
            x = new long[10];
            y = new long[10];
            z = new long[10];
        }
    }
}
