package unnamed;

/** SHA-256 (the MLS reference hash), under another name. */
public class HashUtil {
    public static byte[] hash(byte[] data) {
        return Digests.sha256(data);
    }
}
