/*
 * Measures one item of a lazy layout at a given index and packages the result for placement. It
 * looks up the item's key and content type from itemSource, measures the item's placeables through
 * the scope, and takes the item's size from whichever dimension of the constraints is fixed. It
 * then bundles those with layout direction, spacing, padding, visible offset and the item animator
 * into a MeasuredItem. measure fills measureItem's offset argument with the scrollOffset given at
 * construction.
 */
package unnamed;

import java.util.List;

public final class LazyItemMeasurer implements MeasuredItemSource {
    public final ItemPlacementState itemProvider;
    /**
     * Holds the same object as scope, because the constructor assigns its scope argument to both
     * fields.
     */
    public final LazyMeasureScope measurePolicy;
    public final LazyMeasureScope scope;
    public final ItemKeyProvider itemSource;
    public final int scrollOffset;
    public final int contentPadding;
    public final int spacing;
    public final long visibleOffset;

    public LazyItemMeasurer(ItemKeyProvider itemSource, LazyMeasureScope scope, int scrollOffset, ItemPlacementState itemProvider, int spacing, int contentPadding, long visibleOffset) {
        this.scope = scope;
        this.itemProvider = itemProvider;
        this.spacing = spacing;
        this.contentPadding = contentPadding;
        this.visibleOffset = visibleOffset;
        this.itemSource = itemSource;
        this.measurePolicy = scope;
        this.scrollOffset = scrollOffset;
    }

    @Override
    public final MeasuredItem measure(int index, int mainAxisOffset, int crossAxisSize, long constraints) {
        return measureItem(index, mainAxisOffset, crossAxisSize, constraints, this.scrollOffset);
    }

    public final MeasuredItem measureItem(int index, int mainAxisOffset, int crossAxisSize, long constraints, int offset) {
        Object itemKey = this.itemSource.getKey(index);
        Object contentType = this.itemSource.content.getContentType(index);
        List placeables = measurePolicy.measure(index, constraints);
        int fixedSize;
        // The size comes from the fixed dimension, and a fixed width takes precedence: a fixed min
        // width of 300 gives 300 whatever the height. Otherwise the height must be fixed, and
        // constraints fixed in neither dimension go to throwIllegalArgument.
        if (ConstraintsUtil.hasFixedWidth(constraints)) {
            fixedSize = ConstraintsUtil.minWidth(constraints);
        } else {
            if (!ConstraintsUtil.hasFixedHeight(constraints)) {
                Preconditions.throwIllegalArgument("does not have fixed height");
            }
            fixedSize = ConstraintsUtil.minHeight(constraints);
        }
        jh2 layoutDirection = this.scope.subcomposeScope.getLayoutDirection();
        androidx.compose.foundation.lazy.layout.b animator = this.itemProvider.itemAnimator;
        return new MeasuredItem(index, itemKey, fixedSize, offset, layoutDirection, spacing, contentPadding, placeables, visibleOffset, contentType, animator, constraints, mainAxisOffset, crossAxisSize);
    }
}
