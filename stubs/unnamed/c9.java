// Stand-in: a merged lambda class of the bundled code under the renamed name c9. Kind 1: the forward-focus search's predicate (the view with the given id).
package unnamed;

public final class c9 implements qq1 {
    public final int id;
    public final int kind;

    public c9(int id, int kind) {
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object j(Object view) {
        switch (kind) {
            case 1:
                return ((android.view.View) view).getId() == id;
            default:
                throw new UnsupportedOperationException("c9 kind " + kind);
        }
    }
}
