package unnamed;

/** An endpoint of RecordMapper kind 28's Interval (shape only: no caller makes that kind). */
public class TimeValue {
    public static final ValueKind[] kinds = ValueKind.values();

    public final long value;

    public TimeValue(long value) {
        this.value = value;
    }
}
