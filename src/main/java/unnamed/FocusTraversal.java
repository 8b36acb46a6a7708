package unnamed;

import java.nio.charset.StandardCharsets;

/** Merged helpers; the byte helpers here are hex and UTF-8 conversions. */
public class FocusTraversal {
    public static byte[] decodeHex(String hex) {
        return HexUtils.decode(hex);
    }

    public static byte[] hexToBytes(String hex) {
        return HexUtils.decode(hex);
    }

    public static byte[] toBytes(String hex) {
        return HexUtils.decode(hex);
    }

    public static String toHex(byte[] bytes) {
        return HexUtils.encode(bytes);
    }

    public static byte[] utf8Bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
