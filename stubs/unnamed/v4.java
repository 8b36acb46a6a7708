// Stand-in: a merged lambda class of the bundled code under the renamed name v4. Kind 25: the backward-focus search's predicate (a view whose next-forward id is the focused view's id). Other kinds belong to their callers.
package unnamed;

public final class v4 implements ActionHandler2 {
    public final int kind;
    public final Object f0;
    public final Object f1;

    public v4(int kind, Object p0, Object p1) {
        this.kind = kind;
        this.f0 = p0;
        this.f1 = p1;
    }

    @Override
    public Object j(Object candidate) {
        switch (kind) {
            case 25:
                return ((android.view.View) candidate).getNextFocusForwardId() == ((android.view.View) f1).getId();
            default:
                throw new UnsupportedOperationException("v4 kind " + kind);
        }
    }
}
