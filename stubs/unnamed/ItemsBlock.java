// Stand-in: the key lambda Compose's LazyListScope.items(items, key = ...) builds ({ index -> key(items[index]) }) under the readable name ItemsBlock (bundled library code); kind is the merged lambda's number.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public class ItemsBlock implements ActionHandler2 {
    public final int kind;
    public final Function1 key;
    public final List items;

    public ItemsBlock(int kind, Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
