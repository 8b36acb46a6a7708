/*
 * Mutable record of a seek animation's progress: current value, start vector, initial velocity,
 * durations, spec, completion flag and elapsed progress in nanoseconds. All fields are public and
 * written by callers; toString lists them.
 */
package unnamed;

public final class SeekAnimationState {
    public float value;
    public FloatVector initialVelocity;
    public long durationNanos;
    public long animationSpecDuration;
    public final FloatVector start;
    public AnimationSpecRef animationSpec;
    public boolean isComplete;
    public long progressNanos;

    public SeekAnimationState() {
        // Only start is set here, to a FloatVector of 0; every other field keeps its default of
        // null, 0 or false.
        this.start = new FloatVector(0f);
    }

    @Override
    public final String toString() {
        return "progress nanos: " + this.progressNanos + ", " +
               "animationSpec: " + this.animationSpec + ", " +
               "isComplete: " + this.isComplete + ", " +
               "value: " + this.value + ", " +
               "start: " + this.start + ", " +
               "initialVelocity: " + this.initialVelocity + ", " +
               "durationNanos: " + this.durationNanos + ", " +
               "animationSpecDuration: " + this.animationSpecDuration;
    }
}
