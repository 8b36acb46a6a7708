/*
 * Buffer operation that takes element 0 of the buffer as an ActionCallback and appends it to the
 * sink's delegate list; the other arguments are not read. DEFAULT is a shared instance built with
 * 0, 1, 1.
 */
package unnamed;

public final class NodeCallbackFactory extends BufferOperation {
    public static final NodeCallbackFactory DEFAULT = new NodeCallbackFactory(0, 1, 1);

    @Override
    public final void apply(Buffer2 buffer2, ValueSink valueSink, Ring ring, Sink sink, SinkFactory resultStateFactory) {
        ActionCallback callback = (ActionCallback) buffer2.get(0);

        ((ElementVector) sink.delegate).add(callback);
    }

    public NodeCallbackFactory(int kind, int count, int size) {
        super(kind, count, size);
    }
}
