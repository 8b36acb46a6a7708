package unnamed;

/** RecordMapper kind 28's value: start and end (shape only: no caller makes that kind). */
public class Interval {
    /** The static holder the decompiled case reads (its value is not used). */
    public static final Object EMPTY = Interval.class;

    public final long start;
    public final long end;

    public Interval(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
