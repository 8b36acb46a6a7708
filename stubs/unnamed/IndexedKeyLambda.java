// Stand-in: an R8-merged lambda of Compose's LazyListScope.items(items, key, ...) under the readable name IndexedKeyLambda (bundled library code): kind 3 is `{ index -> key(items[index]) }`.
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedKeyLambda implements qq1 {
    public final int kind;
    public final Function1 key;
    public final List items;

    public IndexedKeyLambda(int kind, Function1 key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object j(Object index) {
        return key.invoke(items.get((Integer) index));
    }
}
