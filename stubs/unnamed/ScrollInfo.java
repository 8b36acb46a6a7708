// Stand-in: Compose's lazy-layout scroll info (LazyLayoutSemanticState / scroll indicator state) under the readable name
// ScrollInfo (bundled library code).
package unnamed;

public interface ScrollInfo {
    int getItemCount();

    int getLastVisibleIndex();

    boolean hasVisibleItems();

    int getItemsPerViewport();

    int getFirstIndex();
}
