// Stand-in: okio's BufferedSource under the readable name InputBuffer (bundled library code): GroupStateStore's name of RealBufferedSource (ji4); `buffer` is its buffer.
package unnamed;

public class InputBuffer extends RealBufferedSource {
    public final Buffer buffer;

    public InputBuffer(ba5 source) {
        super(source);
        this.buffer = bufferField;
    }
}
