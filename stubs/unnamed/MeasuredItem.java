// Stand-in: Compose's LazyStaggeredGridMeasuredItem under the readable name MeasuredItem (bundled library code); the stand-in lays lazy lists out as plain lists and only keeps the values.
// A merged role: a measured lazy item (LazyItemMeasurer, LazyMeasuredItem) and so a placeable, its size that of its placeables
// stacked (the widest, the heights summed); placing it keeps the position.
package unnamed;

import java.util.List;

public class MeasuredItem extends Placeable {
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
        measureStacked(placeables);
    }

    /** LazyGridMeasuredItem(index, key, size, offset, layoutDirection, spacing, padding, placeables, visibleOffset, contentType, animator, constraints, mainAxisOffset, crossAxisSize). */
    public MeasuredItem(int index, Object key, int size, int offset, jh2 layoutDirection, int spacing, int padding, List placeables,
                        long visibleOffset, Object contentType, Object animator, long constraints, int mainAxisOffset, int crossAxisSize) {
        this(index, 0, placeables, visibleOffset, key, contentType, layoutDirection, null, animator, false);
    }

    /** The position it was placed at (x high, y low). */
    public long position;

    @Override
    public void place(int x, int y) {
        position = ((long) x << 32) | (y & 0xffffffffL);
    }

    private void measureStacked(List placeables) {
        int w = 0;
        int h = 0;
        if (placeables != null) {
            for (Object p : placeables) {
                if (p instanceof r84) {
                    w = Math.max(w, ((r84) p).f);
                    h += ((r84) p).g;
                }
            }
        }
        setMeasured(w, h);
    }
}
