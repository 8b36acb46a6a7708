/*
 * Adapts a LayoutNode2 to zk2 by reading its layout info and scroll position, and by routing
 * scroll requests to performScroll.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class LayoutMeasurable implements zk2 {
    public final LayoutNode2 layoutNode;

    public LayoutMeasurable(LayoutNode2 layoutNode) {
        this.layoutNode = layoutNode;
    }

    @Override
    public final int getEndOffset() {
        LayoutNode2 layoutNode = this.layoutNode;
        // End minus start, so start 10 and end 250 give 240.
        return -layoutNode.getLayoutInfo().start + layoutNode.getLayoutInfo().end;
    }

    @Override
    public final th0 getMaxConstraints() {
        return new th0(-1, -1);
    }

    @Override
    public final int getMainAxisSize() {
        LayoutNode2 layoutNode = this.layoutNode;
        // Vertical takes the low 32 bits of the packed size, and any other orientation takes the
        // high 32 bits. Packed 0x0000006400000032 gives 50 vertically and 100 otherwise.
        return (int) (layoutNode.getLayoutInfo().orientation == l24.Vertical ? layoutNode.getLayoutInfo().getPackedSize() & 4294967295L : layoutNode.getLayoutInfo().getPackedSize() >> 32);
    }

    @Override
    public final float getScrollPosition() {
        LayoutNode2 layoutNode = this.layoutNode;
        int index = layoutNode.scrollPosition.index.current();
        int offset = layoutNode.scrollPosition.offset.current();
        if (layoutNode.isReversed()) {
            // Index 2 and offset 30 give 1030, or 1130.0 when reversed.
            return index * 500 + offset + 100.0f;
        }
        return index * 500 + offset;
    }

    @Override
    public final float b() {
        LayoutNode2 layoutNode = this.layoutNode;
        // Same sum as getScrollPosition, without the reversed adjustment.
        return layoutNode.scrollPosition.index.current() * 500 + layoutNode.scrollPosition.offset.current();
    }

    @Override
    public final Object scrollToOffset(int i, Continuation continuationCallback) {
        StateSaver saver = LayoutNode2.SAVER;
        LayoutNode2 layoutNode = this.layoutNode;
        layoutNode.getClass();
        ScrollToLambda block = new ScrollToLambda(layoutNode, i, null, 13);
        Object result = layoutNode.performScroll(dn3.Default, block, continuationCallback);
        Unit unit = hu5.a;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any non-suspended result is replaced by Unit, so callers see either the suspension
        // marker or Unit.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }
}
