/*
 * Immutable pair of a TrackedValue and a long timestamp.
 */
package unnamed;

public final class TimedValue {
    public final TrackedValue value;
    public final long timestamp;

    public TimedValue(TrackedValue value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}
