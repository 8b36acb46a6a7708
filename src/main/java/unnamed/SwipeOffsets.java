package unnamed;

/**
 * The swipe sizes a row settles to: revealOffset for an open row (the actions shown) and
 * fullOffset for a full delete swipe (the whole row width).
 */
public class SwipeOffsets {
    public final float fullOffset;
    public final float revealOffset;

    public SwipeOffsets(float fullOffset, float revealOffset) {
        this.fullOffset = fullOffset;
        this.revealOffset = revealOffset;
    }
}
