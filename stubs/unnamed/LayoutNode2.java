// Stand-in: Compose's LazyListState under the merged name LayoutNode2 (bundled library code): the first visible item and its
// offset; w its companion (the Saver's owner), SAVER its Saver. The stand-in renderer measures no lazy list, so the layout
// info is the empty one and the list cannot scroll forward.
package unnamed;

import java.util.Arrays;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class LayoutNode2 {
    public static final Object w = new Object();

    /** LazyListState.Saver: the first visible item and its offset as a list. */
    public static final StateSaver SAVER = new StateSaver(
            (scope, state) -> Arrays.asList(((LayoutNode2) state).firstVisibleItemIndex, ((LayoutNode2) state).firstVisibleItemScrollOffset),
            ConvertFunction.CONVERTER_22);

    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;

    /** The scroll position's index and offset as the semantics state reads them. */
    public final ScrollPosition scrollPosition = new ScrollPosition();

    public LayoutNode2(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }

    /** layoutInfo: the empty layout info (nothing measured). */
    public LayoutInfo getLayoutInfo() {
        return LayoutInfo.EMPTY;
    }

    /** canScrollForward (the semantics state's name for it): nothing measured lies past the viewport. */
    public boolean isReversed() {
        return false;
    }

    /** scroll(priority, block): the block runs with this state as its scroll scope. */
    public Object performScroll(dn3 priority, Function2 block, Continuation continuation) {
        return block.invoke(this, continuation);
    }

    /** scrollToItem's step: the item becomes the first visible one. */
    public void snapToItem(int index, int scrollOffset) {
        this.firstVisibleItemIndex = index;
        this.firstVisibleItemScrollOffset = scrollOffset;
    }

    public final class ScrollPosition {
        public final Cell index = () -> firstVisibleItemIndex;
        public final Cell offset = () -> firstVisibleItemScrollOffset;
    }

    /** An int state's current value. */
    public interface Cell {
        int current();
    }

    /** LazyListLayoutInfo: the viewport's start and end offsets, the orientation and the packed viewport size. */
    public static final class LayoutInfo {
        static final LayoutInfo EMPTY = new LayoutInfo(0, 0, l24.Vertical, 0L);

        public final int start;
        public final int end;
        public final l24 orientation;
        private final long packedSize;

        public LayoutInfo(int start, int end, l24 orientation, long packedSize) {
            this.start = start;
            this.end = end;
            this.orientation = orientation;
            this.packedSize = packedSize;
        }

        public long getPackedSize() {
            return packedSize;
        }
    }
}
