package unnamed;

/** An X25519 key pair (32-byte private scalar, 32-byte public u-coordinate). */
public class ExchangeKeyPair {
    public final byte[] privateKey;
    public final byte[] publicKey;

    public ExchangeKeyPair(byte[] privateKey, byte[] publicKey) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }
}
