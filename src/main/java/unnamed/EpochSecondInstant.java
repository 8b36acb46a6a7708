/*
 * Holds an epoch second and a nanosecond part and turns them into a TimeInstant. Seconds outside
 * the range from TimeInstant.MIN to TimeInstant.MAX raise DateTimeRangeException.
 */
package unnamed;

public final class EpochSecondInstant implements InstantConvertible {
    public final long epochSecond;
    public final int nanos;

    public EpochSecondInstant(long epochSecond, int nanos) {
        this.epochSecond = epochSecond;
        this.nanos = nanos;
    }

    @Override
    public final TimeInstant toInstant() {
        long minEpochSecond = TimeInstant.MIN.epochSecond;
        long epochSecond = this.epochSecond;
        // Both bounds are inclusive, so exactly MIN or MAX passes; the message includes the
        // rejected second.
        if (epochSecond < minEpochSecond || epochSecond > TimeInstant.MAX.epochSecond) {
            throw new DateTimeRangeException("The parsed date is outside the range representable by Instant (Unix epoch second " + epochSecond + ")");
        }
        int nanos = this.nanos;
        // Nanoseconds come first in this call.
        return ComposeHelpers.plusSecondsAndNanos(nanos, epochSecond);
    }
}
