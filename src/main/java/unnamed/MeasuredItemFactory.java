/*
 * Produces measured lazy-list items. For an index and constraints, it gets the item's content type
 * and key from LazyListItems and measures the content through LazyMeasureScope. It then wraps the
 * resulting placeables, together with the shared alignment, paddings, spacing, layout direction
 * and animator, into a LazyMeasuredItem. getAndMeasure is the entry point used through
 * MeasuredItemProvider and forwards to createItem.
 */
package unnamed;

import java.util.List;

public final class MeasuredItemFactory implements MeasuredItemProvider {
    public final LazyMeasureScope scope;
    public final int itemCount;
    public final int spacing;
    public final HorizontalAlignment alignment;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final long placementSpacing;
    public final PlacementState placementInfo;
    public final LazyListItems itemProvider;
    public final LazyMeasureScope measureScope;
    public final long constraints;

    public MeasuredItemFactory(long containerConstraints, LazyListItems itemProvider, LazyMeasureScope scope, int itemCount, int spacing, HorizontalAlignment alignment, int beforeContentPadding, int afterContentPadding, long placementSpacing, PlacementState placementInfo) {
        this.scope = scope;
        this.itemCount = itemCount;
        this.spacing = spacing;
        this.alignment = alignment;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.placementSpacing = placementSpacing;
        this.placementInfo = placementInfo;
        this.itemProvider = itemProvider;
        this.measureScope = scope;
        // Derived from the container's maximum width, with Integer.MAX_VALUE as the second bound.
        this.constraints = PackedIntUtils.createConstraints(SequenceUtils.maxWidth(containerConstraints), Integer.MAX_VALUE, 5);
    }

    @Override
    public final MeasuredItem getAndMeasure(int index, int laneIndex, int laneSpan, long constraints) {
        return createItem(index, constraints);
    }

    public final LazyMeasuredItem createItem(int index, long constraints) {
        LazyListItems provider = this.itemProvider;
        Object contentType = provider.getContentType(index);
        Object key = provider.keyIndexMap.getKey(index);
        List placeables = this.measureScope.measure(index, constraints);
        // Only the last item, at index itemCount - 1, gets no trailing spacing. For example, with
        // 5 items and a spacing of 8, items 0 to 3 get 8 and item 4 gets 0.
        int mainAxisSpacing = index == this.itemCount + -1 ? 0 : this.spacing;
        return new LazyMeasuredItem(index, placeables, this.alignment, this.scope.measureContext.getLayoutDirection(), this.beforeContentPadding, this.afterContentPadding, mainAxisSpacing, this.placementSpacing, contentType, key, this.placementInfo.itemAnimator, constraints);
    }
}
