// Stand-in: Compose's LazyStaggeredGridMeasuredItem under the readable name MeasuredItem (bundled library code); the stand-in lays lazy lists out as plain lists and only keeps the values.
package unnamed;

import java.util.List;

public class MeasuredItem {
    public final int index;
    public final int lane;
    public final List placeables;
    public final long offset;
    public final Object key;
    public final Object placement;
    public final Object horizontal;
    public final Object vertical;
    public final Object animator;
    public final boolean reverse;

    public MeasuredItem(int index, int lane, List placeables, long offset, Object key, Object placement, Object horizontal,
                        Object vertical, Object animator, boolean reverse) {
        this.index = index;
        this.lane = lane;
        this.placeables = placeables;
        this.offset = offset;
        this.key = key;
        this.placement = placement;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.animator = animator;
        this.reverse = reverse;
    }
}
