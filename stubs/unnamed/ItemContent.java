// Stand-in: an R8-merged lambda class of Compose's lazy lists under the readable name ItemContent (bundled library code): kind 0 runs a single item's content (itemScope, composer, changed) as an indexed item content (itemScope, index, composer, changed).
package unnamed;

import kotlin.jvm.functions.Function3;

public class ItemContent implements wq1, vq1, uq1 {
    public final int kind;
    public final Object content;

    public ItemContent(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    /** A composable singleton whose body is not in the tree (AbstractValueEncoder's itemContent): shows its own key. */
    public ItemContent(int kind) {
        this(kind, null);
    }

    @Override
    public Object g(Object composer, Object changed) {
        km5.b("ItemContent" + this.kind, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, Integer.MAX_VALUE, 1, null, composer, 0, 0, 0);
        return hu5.a;
    }

    @Override
    public Object e(Object scope, Object composer, Object changed) {
        return content == null ? g(composer, changed) : p(scope, null, composer, changed);
    }

    @Override
    public Object p(Object scope, Object index, Object composer, Object changed) {
        if (content == null) {
            return g(composer, changed);
        }
        if (content instanceof Function3) {
            ((Function3) content).invoke(scope, composer, changed);
        } else {
            standin.compose.Runtime.invoke(content, composer, changed);
        }
        return hu5.a;
    }
}
