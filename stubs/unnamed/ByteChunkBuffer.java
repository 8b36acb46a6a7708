// Stand-in: kotlinx-io's Buffer under the readable name ByteChunkBuffer (bundled library code): bytes written at the end, read from the front.
package unnamed;

import java.util.Arrays;

public final class ByteChunkBuffer {
    private byte[] data = new byte[0];
    private int start;
    private int end;

    /** write$default(source, 0, endIndex): appends source[0, endIndex). */
    public void write(int endIndex, byte[] source) {
        if (endIndex < 0 || endIndex > source.length) {
            throw new IndexOutOfBoundsException("endIndex (" + endIndex + ") is out of range of 0.." + source.length);
        }
        if (end + endIndex > data.length) {
            data = Arrays.copyOfRange(data, start, Math.max(end - start + endIndex, 2 * (end - start)));
            end -= start;
            start = 0;
        }
        System.arraycopy(source, 0, data, end, endIndex);
        end += endIndex;
    }

    public long getSize() {
        return end - start;
    }

    public boolean exhausted() {
        return end == start;
    }

    /** Reads and removes every buffered byte. */
    public byte[] readByteArray() {
        byte[] out = Arrays.copyOfRange(data, start, end);
        start = end;
        return out;
    }
}
