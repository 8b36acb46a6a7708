package unnamed;

/**
 * The swipe sizes a row settles to: revealOffset for an open row (the actions shown) and
 * fullOffset for a full delete swipe (the whole row width). One SwipeMetrics.
 */
public class SwipeOffsets extends SwipeMetrics {
    public final float fullOffset;
    public final float revealOffset;

    public SwipeOffsets(float itemWidth, float revealWidth, float velocityThreshold, float fullVelocityThreshold) {
        super(itemWidth, revealWidth, velocityThreshold, fullVelocityThreshold);
        this.fullOffset = itemWidth;
        this.revealOffset = revealWidth;
    }
}
