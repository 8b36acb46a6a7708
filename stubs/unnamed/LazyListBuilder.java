// Stand-in: Compose's LazyListScope (items(count, key, contentType, itemContent)) under the name LazyListBuilder (bundled library code).
package unnamed;

public interface LazyListBuilder {
    void items(int count, Object key, Object contentType, Object itemContent);
}
