// Stand-in: okio's Buffer as Coil's image source holds it, under the renamed name MemoryBuffer (bundled library
// code): bytes written in, read back by the decoder, over the served okio Buffer.
package unnamed;

public final class MemoryBuffer implements BufferedBytes {
    public final okio.Buffer real = new okio.Buffer();

    /** write(data, 0, size). */
    public MemoryBuffer writeBytes(int size, byte[] data) {
        real.write(data, 0, size);
        return this;
    }

    @Override
    public void close() {
        real.close();
    }
}
