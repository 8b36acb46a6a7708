package unnamed;

/** Secure random bytes, under the name the Ed25519 key code uses. */
public final class SecureRandomHelper {
    private SecureRandomHelper() {}

    public static byte[] randomBytes(int size) {
        return CryptoRandom.randomBytes(size);
    }
}
