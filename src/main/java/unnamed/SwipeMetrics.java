package unnamed;

/**
 * A swipeable row's sizes (px) and fling thresholds (px/s): the reveal width (the actions shown), the row's width (a full
 * swipe, and the farthest the row moves), the two fling speeds, and the edge zone where a rightward drag is not a swipe.
 */
public class SwipeMetrics extends SwipeOffsets {
    public final float itemWidth;
    public final float revealWidth;
    public final float velocityThreshold;
    public final float fullVelocityThreshold;
    public final float edgeWidth;
    public final float maxOffset;

    public SwipeMetrics(float revealWidth, float itemWidth, float velocityThreshold, float fullVelocityThreshold, float edgeWidth) {
        super(itemWidth, revealWidth);
        this.itemWidth = itemWidth;
        this.revealWidth = revealWidth;
        this.velocityThreshold = velocityThreshold;
        this.fullVelocityThreshold = fullVelocityThreshold;
        this.edgeWidth = edgeWidth;
        this.maxOffset = itemWidth;
    }
}
