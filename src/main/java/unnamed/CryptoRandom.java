package unnamed;

import java.security.SecureRandom;

/** The app's one source of secure random bytes (keys, nonces, IVs); the other random helpers hand on to it. */
public final class CryptoRandom {
    public static final SecureRandom random = new SecureRandom();

    private CryptoRandom() {}

    public static byte[] randomBytes(int size) {
        byte[] bytes = new byte[size];
        random.nextBytes(bytes);
        return bytes;
    }
}
