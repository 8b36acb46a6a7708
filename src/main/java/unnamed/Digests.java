package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** SHA-256 over the given parts taken in order, as if concatenated; the other hash helpers hand on to it. */
public final class Digests {
    private Digests() {}

    public static byte[] sha256(byte[]... parts) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        for (byte[] part : parts) {
            digest.update(part);
        }
        return digest.digest();
    }

    public static byte[] hash(byte[]... parts) {
        return sha256(parts);
    }

    public static String sha256Hex(byte[]... parts) {
        return HexUtils.encode(sha256(parts));
    }
}
