// Stand-in: kotlin.time's Instant format exception under the renamed name DateTimeRangeException (bundled library code).
package unnamed;

public class DateTimeRangeException extends IllegalArgumentException {
    public DateTimeRangeException(String message) {
        super(message);
    }
}
