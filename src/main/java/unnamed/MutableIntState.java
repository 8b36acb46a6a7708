/*
 * Int state kept in an event channel's ring buffer: getValue reads the newest slot and addDelta
 * passes newest plus delta to update, both holding the instance lock, so two concurrent addDelta
 * calls cannot lose an increment.
 */
package unnamed;

public final class MutableIntState extends EventChannel implements ReadableState {

    // Reads the most recent value from the ring buffer
    @Override
    public final Object getValue() {
        Integer integer;
        synchronized (this) {
            Object[] values = this.buffer;
            values.getClass();
            // The index works out to head + bufferSize - 1, masked by length - 1, so the buffer
            // length must be a power of two.
            integer = ((Number) values[(int) (replayIndex + (int) (getHead() + bufferSize - replayIndex) - 1L) & values.length - 1]).intValue();
        }
        return integer;
    }

    public final void addDelta(int delta) {
        synchronized (this) {
            Object[] oldBuffer = this.buffer;
            oldBuffer.getClass();
            update(((Number) oldBuffer[(int) (replayIndex + (int) (getHead() + bufferSize - replayIndex) - 1L) & oldBuffer.length - 1]).intValue() + delta);
        }
    }

    public MutableIntState(int replay, int capacity, OverflowPolicy overflow) {
        super(replay, capacity, overflow);
    }
}
