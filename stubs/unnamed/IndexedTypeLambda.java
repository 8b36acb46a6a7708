// Stand-in: an R8-merged lambda of Compose's LazyListScope.items(items, ...) under the readable name IndexedTypeLambda (bundled library code): kind 6 is `{ index -> contentType(items[index]) }` with the default contentType `{ null }`.
package unnamed;

import java.util.List;

public final class IndexedTypeLambda implements qq1 {
    public final List items;
    public final int kind;

    public IndexedTypeLambda(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object j(Object index) {
        items.get((Integer) index);
        return null;
    }
}
