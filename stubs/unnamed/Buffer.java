// Stand-in: okio's Buffer under the name Buffer (bundled library code): bytes in order, size = how many are unread.
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class Buffer {
    private byte[] data = new byte[256];
    private int head;
    public long size;

    public Buffer write(byte[] source, int offset, int count) {
        ensure(count);
        System.arraycopy(source, offset, data, head + (int) size, count);
        size += count;
        return this;
    }

    public Buffer write(byte[] source) {
        return write(source, 0, source.length);
    }

    public Buffer writeUtf8(String text) {
        return write(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Reads source to its end into this buffer; the byte count read. */
    public long writeAll(ba5 source) throws IOException {
        long total = 0;
        long n;
        while ((n = source.read(this, 8192)) != -1) {
            total += n;
        }
        return total;
    }

    /** Removes up to count bytes into sink; -1 when empty. */
    public int read(byte[] sink, int offset, int count) {
        if (size == 0) {
            return -1;
        }
        int n = (int) Math.min(count, size);
        System.arraycopy(data, head, sink, offset, n);
        head += n;
        size -= n;
        return n;
    }

    public byte[] readByteArray(long count) {
        if (count > size) {
            // Asking for more bytes than are buffered throws IllegalStateException in this stub,
            // unlike okio's Buffer, which throws EOFException.
            throw new IllegalStateException("size=" + size + " count=" + count);
        }
        byte[] out = Arrays.copyOfRange(data, head, head + (int) count);
        head += (int) count;
        size -= count;
        return out;
    }

    public byte[] readByteArray() {
        return readByteArray(size);
    }

    public String readUtf8() {
        return new String(readByteArray(), StandardCharsets.UTF_8);
    }

    private void ensure(int extra) {
        if (head + size + extra <= data.length) {
            return;
        }
        byte[] grown = new byte[(int) Math.max(data.length * 2L, size + extra)];
        System.arraycopy(data, head, grown, 0, (int) size);
        data = grown;
        head = 0;
    }
}
