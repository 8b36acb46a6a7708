// Stand-in: okio's BufferedSink as the text writers see it under the name TextSink (bundled library code): writeText = writeUtf8.
package unnamed;

public class TextSink extends RealBufferedSink {
    public TextSink(StreamWriter sink) {
        super(sink);
    }

    public TextSink writeText(String text) {
        writeUtf8(text);
        return this;
    }

    /** Appendable.append as MapFunction writes its lines (= writeText). */
    public TextSink append(String text) {
        return writeText(text);
    }
}
