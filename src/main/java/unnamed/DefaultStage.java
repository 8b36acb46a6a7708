/*
 * A buffer operation whose apply only seeks the accessor to 0 and ignores its other arguments.
 * DEFAULT is one shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class DefaultStage extends BufferOperation {
    public static final DefaultStage DEFAULT = new DefaultStage(0, 0, 3);

    @Override
    public final void apply(Buffer2 buffer2, ValueSink valueSink, Ring accessor, Sink cur, SinkFactory coprocessor) {
        accessor.seek(0);
    }

    public DefaultStage(int first, int second, int third) {
        super(first, second, third);
    }
}
