// Stand-in: Compose's LazyListMeasuredItem under the readable name LazyMeasuredItem (bundled library code); one with
// MeasuredItem (the stand-in lays lazy lists out as plain lists and only keeps the values).
package unnamed;

import java.util.List;

public class LazyMeasuredItem extends MeasuredItem {
    public final Object alignment;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final int spacing;
    public final long constraints;

    /** (index, placeables, horizontalAlignment, layoutDirection, before, after, spacing, visualOffset, contentType, key, animator, constraints) */
    public LazyMeasuredItem(int index, List placeables, Object alignment, jh2 layoutDirection, int beforeContentPadding,
                            int afterContentPadding, int spacing, long visualOffset, Object contentType, Object key,
                            Object animator, long constraints) {
        super(index, 0, placeables, visualOffset, key, contentType, layoutDirection, null, animator, false);
        this.alignment = alignment;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.spacing = spacing;
        this.constraints = constraints;
    }
}
