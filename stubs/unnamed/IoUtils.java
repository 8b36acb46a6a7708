// Stand-in: okio's Okio.buffer(Source) / buffer(Sink) under the renamed holder IoUtils (bundled library code). In pending/stubs because GroupStateStore's spellings name the pending okio types; only uncompiled files call it.
package unnamed;

public final class IoUtils {
    private IoUtils() {
    }

    public static BufferedFileSource buffer(DataSource source) {
        return new BufferedFileSource(source);
    }

    /** Okio.buffer(Sink) as GroupStateStore spells it. */
    public static OutputBuffer bufferSink(StreamWriter sink) {
        return new OutputBuffer(sink);
    }

    /** Okio.buffer(Source) as GroupStateStore spells it. */
    public static InputBuffer bufferSource(ba5 source) {
        return new InputBuffer(source);
    }
}
