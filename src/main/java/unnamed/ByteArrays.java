package unnamed;

/** Secure random bytes and SHA-256, under the name the Cashu blinding code uses. */
public final class ByteArrays {
    private ByteArrays() {}

    public static byte[] randomBytes(int size) {
        return CryptoRandom.randomBytes(size);
    }

    public static byte[] sha256(byte[]... parts) {
        return Digests.sha256(parts);
    }
}
