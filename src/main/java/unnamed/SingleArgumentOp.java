/*
 * Buffer operation that takes the object at index 0 of the buffer as a kr1, encodes it through the
 * ring and emits the encoded value back into that same ring.
 */
package unnamed;

public final class SingleArgumentOp extends BufferOperation {
    /**
     * Shared instance with kind 0, one int slot and one object slot, matching the single value
     * that apply reads.
     */
    public static final SingleArgumentOp DEFAULT = new SingleArgumentOp(0, 1, 1);

    public SingleArgumentOp(int kind, int intCount, int objectCount) {
        super(kind, intCount, objectCount);
    }

    @Override
    public final void apply(Buffer2 buffer, ValueSink values, Ring ring, Sink sink, SinkFactory factory) {
        ring.emit(ring.encode(((kr1)buffer.getValue(0))));
    }
}
