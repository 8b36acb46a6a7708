package unnamed;

import kotlin.Unit;

/**
 * Content lambdas of a composable-singletons holder (AbstractValueEncoder's RowContent fields) whose
 * bodies are not in the tree: each shows its own key (RowContent and its kind), as the hidden string
 * entries do.
 */
public final class RowContent implements uq1, vq1 {
    public final int kind;

    public RowContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object composer, Object changed) {
        km5.b("RowContent" + this.kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }
}
