// Stand-in: Compose's AnimationState under the renamed name Change (bundled library code): the value (a snapshot state), velocity, frame times and whether it runs.
package unnamed;

public class Change {
    public final Object typeConverter;
    public final SnapshotState value;
    /** The same state under the name AbstractValueEncoder's copy reads. */
    public final SnapshotState valueState;
    public VelocityVector velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    public Change(Object typeConverter, Object initialValue, VelocityVector velocityVector, long lastFrameTimeNanos,
                  long finishedTimeNanos, boolean isRunning) {
        this.typeConverter = typeConverter;
        this.value = kf3.a0(initialValue);
        this.valueState = this.value;
        this.velocityVector = velocityVector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    public Change(Object typeConverter, Object initialValue) {
        this(typeConverter, initialValue, new FloatVector(0f), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}
