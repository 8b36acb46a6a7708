package unnamed;

/** A value with the time it was seen, a rate and a count (sorted by timestamp; shown as rate · count). */
public class TimedItem {
    public Object value;
    public Long timestamp;
    public double rate;
    public long count;

    public TimedItem(Object value, Long timestamp, double rate, long count) {
        this.value = value;
        this.timestamp = timestamp;
        this.rate = rate;
        this.count = count;
    }
}
