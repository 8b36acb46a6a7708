// Stand-in: Kotlin's byte-to-lower-case-hex table (kotlin.text.HexExtensions, internal) under the name EncodeTable
// (bundled library code): values[b] holds b's two hex digits, the first in the high byte.
package unnamed;

public final class EncodeTable {
    public static final int[] values = new int[256];

    static {
        String digits = "0123456789abcdef";
        for (int b = 0; b < 256; b++) {
            values[b] = digits.charAt(b >> 4) << 8 | digits.charAt(b & 15);
        }
    }

    private EncodeTable() {
    }
}
