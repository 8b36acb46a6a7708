package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The digest Exceptions.matchesEncodedBytes compares a hex string against. Its only caller shows a byte digest of
 * the given parts; taken here as SHA-256 over their text (UTF-8), in order: hrp, res, existingSize, every string of
 * extraChunks, suffix.
 */
public final class Bech32Data {
    private Bech32Data() {}

    public static byte[] digest(String hrp, long res, int existingSize, String[][] extraChunks, String suffix) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        digest.update(hrp.getBytes(StandardCharsets.UTF_8));
        digest.update(Long.toString(res).getBytes(StandardCharsets.UTF_8));
        digest.update(Integer.toString(existingSize).getBytes(StandardCharsets.UTF_8));
        for (String[] chunk : extraChunks) {
            for (String part : chunk) {
                digest.update(part.getBytes(StandardCharsets.UTF_8));
            }
        }
        digest.update(suffix.getBytes(StandardCharsets.UTF_8));
        return digest.digest();
    }
}
