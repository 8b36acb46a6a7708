package unnamed;

import java.security.SecureRandom;

/** The app's one SecureRandom (CryptoRandom.random) under this holder's two spellings. */
public final class SecureRandomHolder {
    public static final SecureRandom RANDOM = CryptoRandom.random;
    public static final SecureRandom random = RANDOM;

    private SecureRandomHolder() {
    }
}
