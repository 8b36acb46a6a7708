// Stand-in: Compose runtime's change-list Operation under the readable name BufferOperation (bundled library code): its execute is spelled process, apply or reset by its subclasses.
package unnamed;

public abstract class BufferOperation {
    public final int ints;
    public final int objects;
    public final int flags;

    public BufferOperation(int ints, int objects, int flags) {
        this.ints = ints;
        this.objects = objects;
        this.flags = flags;
    }

    /** execute(arguments, applier, slots, rememberManager, ...): a subclass overrides one spelling; process hands on to apply. */
    public void process(Buffer2 buffer, ValueSink values, Ring ring, Sink sink, SinkFactory factory) {
        apply(buffer, values, ring, sink, factory);
    }

    /** execute under a second spelling; hands on to reset. */
    public void apply(Buffer2 buffer, ValueSink values, Ring ring, Sink sink, SinkFactory factory) {
        reset(buffer, values, ring, sink, factory);
    }

    /** execute under a third spelling: an operation that overrides none has no body in the tree. */
    public void reset(Buffer2 buffer, ValueSink values, Ring ring, Sink sink, SinkFactory factory) {
        throw new UnsupportedOperationException(getClass().getName() + ".execute: body not in the tree");
    }
}
