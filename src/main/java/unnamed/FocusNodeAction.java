/*
 * A one-argument function that casts its argument to bm1 and returns a1 applied to captured.a.
 */
package unnamed;

public final class FocusNodeAction extends dh2 implements qq1 {
    public final int kind;
    public final gl1 captured;

    public FocusNodeAction(gl1 captured, int kind) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object j(Object node) {
        Object result;
        gl1 target;
        // Every kind value runs the same call. A node that is not a bm1 throws ClassCastException.
        switch (this.kind) {
            case 0:
                target = this.captured;
                bm1 first = (bm1) node;
                result = first.a1(target.a);
                break;
            default:
                target = this.captured;
                bm1 other = (bm1) node;
                result = other.a1(target.a);
        }

        return result;
    }
}
