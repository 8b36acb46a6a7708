// Stand-in: Compose's LazyGridScope under the readable name GridItemsScope (bundled library code): items(count, key, contentType, itemContent) adds intervals as the list scope does; the stand-in shows a grid's items as a list.
package unnamed;

public class GridItemsScope extends LazyListScope {
}
