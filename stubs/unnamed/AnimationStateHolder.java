// Stand-in: Compose's AnimationState under the renamed name AnimationStateHolder (bundled library code), one with Change.
package unnamed;

public class AnimationStateHolder extends Change {
    public AnimationStateHolder(Object typeConverter, Object initialValue, VelocityVector velocityVector, long lastFrameTimeNanos,
                                long finishedTimeNanos, boolean isRunning) {
        super(typeConverter, initialValue, velocityVector, lastFrameTimeNanos, finishedTimeNanos, isRunning);
    }
}
