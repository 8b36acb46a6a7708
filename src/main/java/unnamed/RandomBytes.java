package unnamed;

/** Secure random bytes, under the name the MLS code uses. */
public final class RandomBytes {
    private RandomBytes() {}

    public static byte[] next(int size) {
        return CryptoRandom.randomBytes(size);
    }
}
