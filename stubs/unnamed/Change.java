// Stand-in: Compose's AnimationState under the renamed name Change (bundled library code): the value (a snapshot state), velocity, frame times and whether it runs.
package unnamed;

public class Change {
    public final Object typeConverter;
    public final SnapshotState value;
    public FloatVector velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    public Change(Object typeConverter, Object initialValue, FloatVector velocityVector, long lastFrameTimeNanos,
                  long finishedTimeNanos, boolean isRunning) {
        this.typeConverter = typeConverter;
        this.value = kf3.a0(initialValue);
        this.velocityVector = velocityVector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    public Change(Object typeConverter, Object initialValue) {
        this(typeConverter, initialValue, new FloatVector(0f), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}
