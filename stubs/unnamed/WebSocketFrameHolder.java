// Stand-in: an R8-merged class under the name WebSocketFrameHolder (bundled library code). Roles: Compose's BitmapPainter (image, packed
// source size, filterMode; CryptoCborUtils.createBitmapWrapper) and kotlinx-io's Buffer (ChannelSink, ComposeUtils.writeToBuffer: `size`;
// whoever lands ComposeUtils adds its segment members).
package unnamed;

public final class WebSocketFrameHolder {
    /** Painter role: the image drawn. */
    public final BitmapSource image;
    /** Painter role: the source size, width in the high 32 bits and height in the low 32 (integers). */
    public final long srcSize;
    /** Painter role: the FilterQuality used when the image is scaled. */
    public int filterMode = 1;
    /** Buffer role: the bytes held. */
    public long size;

    /** Buffer role: an empty buffer. */
    public WebSocketFrameHolder() {
        this.image = null;
        this.srcSize = 0L;
    }

    /** Buffer role: the segments, the tail last. */
    private final java.util.ArrayList<ByteSlice> segments = new java.util.ArrayList<>();

    /** Buffer role: the tail segment when it has room for minimum bytes, else a new tail. */
    public ByteSlice writableSegment(int minimum) {
        ByteSlice tail = segments.isEmpty() ? null : segments.get(segments.size() - 1);
        if (tail == null || tail.capacity() - tail.limit < minimum) {
            tail = new ByteSlice(8192);
            segments.add(tail);
        }
        return tail;
    }

    /** Buffer role: drops the (empty) tail segment. */
    public void releaseTail() {
        if (!segments.isEmpty()) {
            segments.remove(segments.size() - 1);
        }
    }

    /** Painter role: BitmapPainter(image, srcSize). */
    public WebSocketFrameHolder(BitmapSource image, long srcSize) {
        this.image = image;
        this.srcSize = srcSize;
    }
}
