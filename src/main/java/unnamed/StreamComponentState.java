package unnamed;

/** An agent text stream component's 12-byte state: two bytes, two unsigned 32-bit values and an unsigned 16-bit trailer. */
public class StreamComponentState extends ComponentState {
    public final long firstValue;
    public final int first;
    public final int second;
    public final int trailer;
    public final long secondValue;

    public StreamComponentState(long firstValue, int first, int second, int trailer, long secondValue) {
        super(first);
        this.firstValue = firstValue;
        this.first = first;
        this.second = second;
        this.trailer = trailer;
        this.secondValue = secondValue;
    }
}
