package unnamed;

/** Byte array helpers: hash = the SHA-256 digest of the parts in order. */
public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    public static byte[] hash(byte[][] parts) {
        return Digests.sha256(parts);
    }
}
