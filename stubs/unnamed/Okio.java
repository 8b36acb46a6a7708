// Stand-in: okio's Okio (buffer) under the name Okio (bundled library code).
package unnamed;

public final class Okio {
    private Okio() {
    }

    public static RealBufferedSource buffer(ba5 source) {
        return new RealBufferedSource(source);
    }

    public static RealBufferedSink buffer(StreamWriter sink) {
        return new RealBufferedSink(sink);
    }
}
