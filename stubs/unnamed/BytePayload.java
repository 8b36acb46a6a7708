// Stand-in: Ktor's websocket Frame under the name BytePayload (bundled library code); UnsupportedFrameException only holds and prints it; ByteBackedPayload is one with its type and data.
package unnamed;

public abstract class BytePayload {
    /** The frame's type and data (ByteBackedPayload gives them; Frame(fin = true, frameType, data)). */
    public final PayloadSource frameType;
    public final byte[] data;

    protected BytePayload() {
        this(null, new byte[0]);
    }

    protected BytePayload(PayloadSource frameType, byte[] data) {
        this.frameType = frameType;
        this.data = data;
    }

    @Override
    public String toString() {
        return "Frame " + frameType + " (fin=true, buffer len = " + data.length + ")";
    }
}
