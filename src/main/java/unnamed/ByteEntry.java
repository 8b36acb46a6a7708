package unnamed;

/** A pair of byte strings: an HPKE ciphertext (key = the KEM output, value = the sealed bytes) or a proof entry. */
public final class ByteEntry {
    public final byte[] key;
    public final byte[] value;

    public ByteEntry(byte[] key, byte[] value) {
        this.key = key;
        this.value = value;
    }
}
