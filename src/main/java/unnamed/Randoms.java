package unnamed;

import java.security.SecureRandom;

/** Secure random bytes and the shared SecureRandom, under the name the MLS code uses. */
public final class Randoms {
    public static final SecureRandom secure = CryptoRandom.random;

    private Randoms() {}

    public static byte[] bytes(int size) {
        return CryptoRandom.randomBytes(size);
    }
}
