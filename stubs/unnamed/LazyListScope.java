// Stand-in: Compose's LazyListScope with its interval content (LazyListIntervalContent) under the readable name LazyListScope (bundled library code): item/items add intervals to `intervals`; the lazy column shows every item as a plain child (standin.compose.LazyLists). kf3 extends it, so the tree's ComposeRuntime scope is one.
package unnamed;

public class LazyListScope {
    /** The intervals added so far. */
    public final IntervalList intervals = new IntervalList();

    /** item(key, contentType, content): content gets (itemScope, composer, changed). */
    public void item(Object key, Object contentType, Object content) {
        intervals.addInterval(1, new LazyInterval(key != null ? new KeyProvider(1, key) : null, contentType, null,
                new ItemContent(0, content)));
    }

    /** items(count, key, contentType, itemContent): itemContent gets (itemScope, index, composer, changed). */
    public void items(int count, Object key, Object contentType, Object itemContent) {
        intervals.addInterval(count, new LazyInterval(key, contentType, null, itemContent));
    }

    /** item$default(scope, key, content, mask). */
    public static void addKeyedItem(LazyListScope scope, Object key, Object content, int mask) {
        scope.item(key, null, content);
    }
}
