// Stand-in: the R8-merged lambda classes of Compose's composable singletons (bundled library code) whose bodies are not in the tree: each shows its own key (class name and variant), as the hidden string entries do.
package unnamed;

import kotlin.Unit;

public abstract class KeyedContent implements uq1, vq1, wq1 {
    public final int variant;

    protected KeyedContent(int variant) {
        this.variant = variant;
    }

    /** invoke(composer, changed): a text showing the key. */
    @Override
    public Object g(Object composer, Object changed) {
        km5.b(getClass().getSimpleName() + this.variant, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
        return Unit.INSTANCE;
    }

    /** invoke(scope, composer, changed). */
    @Override
    public Object e(Object scope, Object composer, Object changed) {
        return g(composer, changed);
    }

    /** invoke(scope, item, composer, changed). */
    @Override
    public Object p(Object scope, Object item, Object composer, Object changed) {
        return g(composer, changed);
    }
}
