package unnamed;

/** The list state ComposeBlock 4 hands to CacheUtil.e with the swipe controller; nothing in the tree builds that case. */
public class ListScrollState {
    /** The viewport's start and end offsets (LazyListLayoutInfo.viewportStartOffset / viewportEndOffset). */
    public int viewportStart;
    public int viewportEnd;
    /** How far the list has scrolled. */
    public float scrolled;

    public IntSpan layoutInfo() {
        return new IntSpan(viewportStart, viewportEnd);
    }

    /** Scrolls by delta and returns the distance consumed (all of it: the plain list has no bounds here). */
    public float scrollBy(float delta) {
        scrolled += delta;
        return delta;
    }
}
