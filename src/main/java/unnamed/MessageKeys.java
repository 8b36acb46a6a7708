package unnamed;

/** The AEAD key (16 bytes) and nonce (12 bytes) of one ratchet generation. */
public final class MessageKeys {
    public final byte[] key;
    public final byte[] nonce;
    public final int generation;

    public MessageKeys(byte[] key, byte[] nonce, int generation) {
        this.key = key;
        this.nonce = nonce;
        this.generation = generation;
    }
}
