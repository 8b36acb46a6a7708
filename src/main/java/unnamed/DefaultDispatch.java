/*
 * Buffer operation that calls operand 0 as a function with operand 1 as its argument and ignores
 * the other parameters.
 */
package unnamed;

public final class DefaultDispatch extends BufferOperation {

    /**
     * Shared instance sized for no ints, two objects and one flag.
     */
    public static final DefaultDispatch DEFAULT = new DefaultDispatch(0, 2, 1);

    @Override
    public final void process(Buffer2 buffer, ValueSink sink, Ring ring, Sink output, SinkFactory factory) {
        ((ActionHandler2) buffer.operand(0)).invoke((ValueHolder) buffer.operand(1));
    }

    public DefaultDispatch(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}
