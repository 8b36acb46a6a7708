package unnamed;

/** The SHA-256 digest of the given parts taken in order (MultiStepContinuation's bundle hash checks); hands on to Digests. */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static byte[] concat(byte[][] parts) {
        return Digests.sha256(parts);
    }
}
