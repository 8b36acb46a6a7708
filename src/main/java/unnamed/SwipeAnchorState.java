package unnamed;

/**
 * Which row of a swipe list is the anchor (the one row left open) and in which direction it was
 * swiped. Selecting a row makes it the anchor and hands back the row that was open before, which
 * the caller closes.
 */
public final class SwipeAnchorState {
    public final int kind;
    public Object anchorId;
    public Object direction;

    public SwipeAnchorState(int kind) {
        this.kind = kind;
    }

    /** Makes id the anchor, swiped in direction; returns the previous anchor when it was another row, else null. */
    public final String select(String id, SwipeAction direction) {
        String previous = (String) this.anchorId;
        this.anchorId = id;
        this.direction = direction;
        if (previous != null && !previous.equals(id)) {
            return previous;
        }
        return null;
    }
}
