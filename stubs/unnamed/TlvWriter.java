// Stand-in: the bundled Nostr library's NIP-19 TLV writer under the renamed name TlvWriter (bundled library code).
package unnamed;

/** Writes TLV entries (type byte, length byte, value) into a buffer of the given size, from position 0. */
public final class TlvWriter {
    public final byte[] buffer;
    public int position;

    /** mask: the compiled defaults mask (unused). */
    public TlvWriter(int size, int mask) {
        this.buffer = new byte[size];
    }

    /** An entry whose value is the bytes of a hex string. */
    public void addHex(String hex, byte type) {
        byte[] value = HexUtils.decode(hex);
        buffer[position++] = type;
        buffer[position++] = (byte) value.length;
        System.arraycopy(value, 0, buffer, position, value.length);
        position += value.length;
    }

    /** An entry whose value is a 32-bit big-endian integer. */
    public void addInt(byte type, int value) {
        buffer[position++] = type;
        buffer[position++] = 4;
        buffer[position++] = (byte) (value >>> 24);
        buffer[position++] = (byte) (value >>> 16);
        buffer[position++] = (byte) (value >>> 8);
        buffer[position++] = (byte) value;
    }
}
