package unnamed;

/** An Ed25519 signature key pair: the 64-byte private key (seed then public key) and the 32-byte public key. */
public final class KeyPairHolder {
    public final byte[] privateKey;
    public final byte[] publicKey;

    public KeyPairHolder(byte[] privateKey, byte[] publicKey) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }
}
