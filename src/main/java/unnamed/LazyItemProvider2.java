/*
 * A contract for one lazily laid-out item. It covers the item's identity, content type, size,
 * lanes and placeholders, per-index data and spans, measurement, placeability and reset.
 */
package unnamed;

public interface LazyItemProvider2 {
    int getContentType();

    int getIndex();

    long getItemId();

    Object getItemData(int i);

    Object getKey();

    int getLaneCount();

    int getPlaceholderCount();

    int getSize();

    long getItemSpan(int i);

    void measureItem(int i, int i2, int i3, int i4);

    boolean isPlaceable();

    void reset();
}
