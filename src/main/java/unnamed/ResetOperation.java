/*
 * Buffer operation whose shared RESET instance returns a Ring's indices and counters to their
 * start values, and refuses to do so while an insert is in progress.
 */
package unnamed;

public final class ResetOperation extends BufferOperation {
    public static final ResetOperation RESET = new ResetOperation(0, 0, 3);

    @Override
    public final void reset(Buffer2 buffer2, ValueSink values, Ring ring, Sink sink, SinkFactory sinkFactory) {
        // A non-zero insertingCount goes to Preconditions2.a before any state is touched.
        if (ring.insertingCount != 0) {
            Preconditions2.a("Cannot reset when inserting");
        }
        ring.G();
        ring.headIndex = 0;
        // Runs after ring.G(), so availableSpace is read after G has acted; this sets tailIndex to
        // that value minus capacity.
        ring.tailIndex = ring.availableSpace() - ring.capacity;
        ring.size = 0;
        ring.modCount = 0;
        ring.pendingCount = 0;
    }

    public ResetOperation(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
