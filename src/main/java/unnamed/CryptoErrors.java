package unnamed;

import java.util.List;

/** The frame cryptor states the diagnostics summary flags as crypto failures (CallScreenContent 2 tests the same four). */
public final class CryptoErrors {
    public static final List CODES = java.util.Arrays.asList("encryption-failed", "decryption-failed", "missing-key", "internal-error");

    private CryptoErrors() {
    }
}
