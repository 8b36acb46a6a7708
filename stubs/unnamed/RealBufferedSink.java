// Stand-in: okio's RealBufferedSink under the readable name RealBufferedSink (bundled library code); ii4 is its renamed name.
package unnamed;

public class RealBufferedSink extends ii4 {
    public RealBufferedSink(StreamWriter sink) {
        super(sink);
    }

    @Override
    public RealBufferedSink writeUtf8(String text) {
        super.writeUtf8(text);
        return this;
    }
}
