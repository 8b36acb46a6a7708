package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Byte array helpers: hash = the SHA-256 digest of the parts in order. */
public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    public static byte[] hash(byte[][] parts) {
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
}
