// Stand-in: Compose's PagerState under the renamed name c44 (bundled library code): the current page, its offset fraction and the page count (m); the plain views page nothing. I is its companion, pinnedItems the pinned item list.
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class c44 extends PageScrollState {
    /** PagerState's companion (the Saver's owner). */
    public static final Object I = new Object();

    public final SnapshotState currentPage;
    public final float currentPageOffsetFraction;
    public final rk2 pinnedItems = new rk2();

    public c44(int currentPage, float currentPageOffsetFraction) {
        this.currentPage = kf3.a0(currentPage);
        this.currentPageOffsetFraction = currentPageOffsetFraction;
    }

    @Override
    public float offsetFraction() {
        return currentPageOffsetFraction;
    }

    /** pageCount. */
    public abstract int m();

    /** currentPage. */
    public int get() {
        return (Integer) currentPage.getValue();
    }

    /** canScrollForward: a page after the current one. */
    public boolean hasNext() {
        return get() < m() - 1;
    }

    /** canScrollBackward: a page before the current one. */
    public boolean hasPrevious() {
        return get() > 0;
    }

    /** The Saver's save: [currentPage, offset fraction within -0.5..0.5, pageCount]. */
    public static List<Object> save(c44 state) {
        float fraction = Math.max(-0.5f, Math.min(0.5f, state.currentPageOffsetFraction));
        return Arrays.asList(state.get(), fraction, state.m());
    }
}
