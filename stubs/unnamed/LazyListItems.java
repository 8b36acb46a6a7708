// Stand-in: Compose's LazyListItemProviderImpl under a readable name of its own (bundled library code): an item provider with
// its key-index map and the items' content types (the tree types MeasuredItemFactory's provider as the interface).
package unnamed;

public abstract class LazyListItems implements LazyItemProvider {
    public final KeyIndexMap keyIndexMap;

    protected LazyListItems(KeyIndexMap keyIndexMap) {
        this.keyIndexMap = keyIndexMap;
    }

    public abstract Object getContentType(int index);

    /** LazyLayoutKeyIndexMap: the key of an index. */
    public interface KeyIndexMap {
        Object getKey(int index);
    }
}
