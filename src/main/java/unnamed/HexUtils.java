package unnamed;

/** Lowercase hex encoding and strict hex decoding (either case); the other hex helpers hand on to it. */
public class HexUtils {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();
    /** For each byte value, its two hex characters: the first in the upper 8 bits, the second in the lower 8. */
    public static final int[] HEX_PAIRS = new int[256];

    /** Merged name (kt-b): kotlinx.serialization's BuiltinSerializersKt.getNullable. */
    public static Serializer z(kotlinx.serialization.KSerializer serializer) {
        return Icons.nullable(serializer);
    }

    static {
        for (int i = 0; i < 256; i++) {
            HEX_PAIRS[i] = DIGITS[i >>> 4] << 8 | DIGITS[i & 0xF];
        }
    }

    public static String encode(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(DIGITS[(b & 0xFF) >>> 4]).append(DIGITS[b & 0xF]);
        }
        return sb.toString();
    }

    /** Throws IllegalArgumentException on an odd length or a character that is not a hex digit. */
    public static byte[] decode(String hex) {
        int length = hex.length();
        if ((length & 1) != 0) {
            throw new IllegalArgumentException("hex string has an odd length: " + length);
        }
        byte[] bytes = new byte[length / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (digit(hex.charAt(2 * i)) << 4 | digit(hex.charAt(2 * i + 1)));
        }
        return bytes;
    }

    public static boolean isHex(String text) {
        if ((text.length() & 1) != 0) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (value(text.charAt(i)) < 0) {
                return false;
            }
        }
        return true;
    }

    /** Appends digits[nibble] to builder and returns index + step (the loop step of the hex writers). */
    public static int appendHexDigit(String digits, int nibble, StringBuilder builder, int index, int step) {
        builder.append(digits.charAt(nibble));
        return index + step;
    }

    private static int digit(char c) {
        int value = value(c);
        if (value < 0) {
            throw new IllegalArgumentException("illegal hex character: " + c);
        }
        return value;
    }

    private static int value(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        return -1;
    }
}
