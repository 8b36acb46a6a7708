// Stand-in: okio's Buffer under the renamed name iy (bundled library code): the Buffer stand-in whose g mirrors size (the zip reader measures what an extra-field handler read); skip drops bytes.
package unnamed;

public class iy extends Buffer {
    /** size, as okio's field g. */
    public long g;

    @Override
    public Buffer write(byte[] source, int offset, int count) {
        super.write(source, offset, count);
        g = size;
        return this;
    }

    @Override
    public int read(byte[] sink, int offset, int count) {
        int n = super.read(sink, offset, count);
        g = size;
        return n;
    }

    @Override
    public byte[] readByteArray(long count) {
        byte[] out = super.readByteArray(count);
        g = size;
        return out;
    }

    /** Drops count bytes; EOFException when fewer are held. */
    public void skip(long count) {
        if (count > size) {
            throw ji4.eof();
        }
        readByteArray(count);
    }
}
