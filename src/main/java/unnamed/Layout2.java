package unnamed;

/** Merged helpers; the byte helpers here are hex conversions. */
public class Layout2 {
    public static String encodeHex(byte[] bytes) {
        return HexUtils.encode(bytes);
    }

    public static String bytesToHex(byte[] bytes) {
        return HexUtils.encode(bytes);
    }

    public static byte[] decodeHex(String hex) {
        return HexUtils.decode(hex);
    }

    public static byte[] hexToBytes(String hex) {
        return HexUtils.decode(hex);
    }
}
