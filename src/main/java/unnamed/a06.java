package unnamed;

/** X25519 public key of a private key, under the obfuscated name the HPKE code uses. */
public final class a06 {
    private a06() {}

    public static byte[] g(byte[] privateKey) {
        return Curve25519Exchange.publicKeyOf(privateKey);
    }
}
