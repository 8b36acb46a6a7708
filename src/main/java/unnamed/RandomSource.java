package unnamed;

/** Secure random bytes, under the name the mint's secret generation (MessageCleanupTask) uses. */
public final class RandomSource {
    private RandomSource() {}

    public static byte[] randomBytes(int size) {
        return CryptoRandom.randomBytes(size);
    }
}
