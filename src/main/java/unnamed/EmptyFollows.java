package unnamed;

/**
 * The follows picker's "no results" item (ActionLambda2, kind 1): (itemScope, composer, changed).
 * Its body is not in the tree, so it shows its key.
 */
public final class EmptyFollows implements vq1 {
    public final MutableState query;
    public final int kind;

    public EmptyFollows(MutableState query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        km5.b("EmptyFollows#" + kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
        return hu5.a;
    }
}
