package unnamed;

/** SHA-256, under the name the profile search and Marmot code use. */
public final class Sha256 {
    private Sha256() {}

    public static byte[] hash(byte[] data) {
        return Digests.sha256(data);
    }

    public static byte[] digest(byte[] data) {
        return Digests.sha256(data);
    }
}
