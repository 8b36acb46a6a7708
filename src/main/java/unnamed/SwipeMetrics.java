package unnamed;

/** A swipeable row's sizes (px) and fling thresholds (px/s). */
public class SwipeMetrics {
    public final float itemWidth;
    public final float revealWidth;
    public final float velocityThreshold;
    public final float fullVelocityThreshold;

    public SwipeMetrics(float itemWidth, float revealWidth, float velocityThreshold, float fullVelocityThreshold) {
        this.itemWidth = itemWidth;
        this.revealWidth = revealWidth;
        this.velocityThreshold = velocityThreshold;
        this.fullVelocityThreshold = fullVelocityThreshold;
    }
}
