// Stand-in: an R8-merged lambda class of Compose's lazy lists under the readable name ItemContent (bundled library code): kind 0 runs a single item's content (itemScope, composer, changed) as an indexed item content (itemScope, index, composer, changed).
package unnamed;

import kotlin.jvm.functions.Function3;

public class ItemContent implements wq1 {
    public final int kind;
    public final Object content;

    public ItemContent(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object p(Object scope, Object index, Object composer, Object changed) {
        if (content instanceof Function3) {
            ((Function3) content).invoke(scope, composer, changed);
        } else {
            standin.compose.Runtime.invoke(content, composer, changed);
        }
        return hu5.a;
    }
}
