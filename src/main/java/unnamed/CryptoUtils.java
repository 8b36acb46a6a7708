package unnamed;

import java.security.SecureRandom;

/** Secure random bytes and SHA-256, under the name the group store and contact code use. */
public final class CryptoUtils {
    public static final SecureRandom random = CryptoRandom.random;
    public static final SecureRandom secureRandom = CryptoRandom.random;

    private CryptoUtils() {}

    public static byte[] randomBytes(int size) {
        return CryptoRandom.randomBytes(size);
    }

    public static byte[] hash(byte[]... parts) {
        return Digests.sha256(parts);
    }
}
