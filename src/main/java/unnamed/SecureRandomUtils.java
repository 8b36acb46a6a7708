package unnamed;

import java.security.SecureRandom;

/** The shared SecureRandom, under another name. */
public final class SecureRandomUtils {
    public static final SecureRandom random = CryptoRandom.random;

    private SecureRandomUtils() {}
}
