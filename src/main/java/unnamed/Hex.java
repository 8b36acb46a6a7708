package unnamed;

/** Hex encoding and decoding as the Kotlin callers in this package name it (fr.ellerio.secp256k1.Hex's calls). */
public final class Hex {
    private Hex() {}

    public static String encode(byte[] bytes) {
        return HexUtils.encode(bytes);
    }

    public static byte[] decode(String hex) {
        return HexUtils.decode(hex);
    }
}
