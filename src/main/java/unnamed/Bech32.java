/*
 * Encodes bytes as a bech32 string. The data is first regrouped from 8-bit into 5-bit values. A
 * checksum is then computed with polymod over the expanded prefix, the data and six zero slots.
 * The result is the lowercased prefix, the separator '1', and the data and checksum as charset
 * symbols. CHARSET_REV maps symbols back to their 5-bit values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;

public abstract class Bech32 {
    /**
     * Indexed by ASCII code: each of the 32 charset symbols maps to its position, e.g. 'q' to 0
     * and 'l' to 31, and every other code maps to -1.
     */
    public static final int[] CHARSET_REV;
    /**
     * polymod XORs in one of these five constants for each set bit among the top five checksum
     * bits.
     */
    public static final int[] GENERATOR;
    /** GENERATOR as the event card names it. */
    public static final int[] GENERATORS;

    static {
        int[] table = new int[128];
        int index = 0;
        for (int i = 0; i < 128; i++) {
            table[i] = -1;
        }
        int value = 0;
        while (index < 32) {
            table["qpzry9x8gf2tvdw0s3jn54khce6mua7l".charAt(index)] = value;
            index++;
            value++;
        }
        CHARSET_REV = table;
        GENERATOR = new int[]{996825010, 642813549, 513874426, 1027748829, 705979059};
        GENERATORS = GENERATOR;
    }

    /**
     * Regroups bits through an accumulator. For example, 32 bytes converted from 8 to 5 bits give
     * 51 full groups plus 1 leftover bit, and padding turns that bit into a 52nd group. An input
     * value wider than fromBits is reported through Diagnostics.error and, once that returns,
     * yields null.
     */
    public static byte[] convertBits(byte[] data, int fromBits, int toBits, boolean pad) {
        ArrayList output = new ArrayList((data.length * fromBits) / toBits + 1);
        int acc = 0;
        int bits = 0;
        int maxValue = (1 << toBits) - 1;
        for (byte b : data) {
            int value = b & 255;
            if ((value >>> fromBits) != 0) {
                Diagnostics.error(FormatUtils.concatWithInts("invalid value ", value, " for ", fromBits, " bits"));
                output = null;
                break;
            }
            acc = (acc << fromBits) | value;
            bits += fromBits;
            while (bits >= toBits) {
                bits -= toBits;
                output.add(Byte.valueOf((byte) ((acc >>> bits) & maxValue)));
            }
        }
        if (output == null) {
            return null;
        }
        if (pad) {
            if (bits > 0) {
                output.add(Byte.valueOf((byte) ((acc << (toBits - bits)) & maxValue)));
            }
        } else {
            // Without padding, a whole fromBits group left over is rejected, and so are leftover
            // bits that are not all zero.
            if (bits >= fromBits) {
                Diagnostics.warning("invalid padding: too many bits left");
                return null;
            }
            if (((acc << (toBits - bits)) & maxValue) != 0) {
                Diagnostics.warning("invalid padding: non-zero bits");
                return null;
            }
        }
        return CollectionsKt2.toByteArray(output);
    }

    /** encode under its minified spelling (js.b("npub", key): the library launch, MultiStepSuspendLambda 1). */
    public static String b(String hrp, byte[] data) {
        return encode(hrp, data);
    }

    /**
     * Conversion from 8 bits cannot fail, since b & 255 always fits. The prefix must be 1 to 83
     * characters in '!'..'~', or null is returned.
     */
    public static String encode(String hrp, byte[] data) {
        byte[] converted = convertBits(data, 8, 5, true);
        if (hrp.length() <= 0 || hrp.length() > 83) {
            Diagnostics.warning("invalid hrp length");
            return null;
        }
        int length = hrp.length();
        for (int i = 0; i < length; i++) {
            if ('!' > hrp.charAt(i) || hrp.charAt(i) >= 127) {
                Diagnostics.warning("invalid hrp character");
                return null;
            }
        }
        Locale locale = Locale.ROOT;
        String lowerHrp = hrp.toLowerCase(locale);
        int length2 = converted.length;
        int[] values = new int[length2];
        for (int i2 = 0; i2 < length2; i2++) {
            values[i2] = converted[i2];
        }
        int[] expanded = expandHrp(lowerHrp);
        int[] withPadding = ArrayUtils.concat(ArrayUtils.concat(expanded, values), new int[6]);
        // XOR with 1 is the bech32 checksum constant. The six zeros reserve the positions the
        // checksum symbols will take.
        int checksumValue = polymod(withPadding) ^ 1;
        int[] checksum = new int[6];
        // Splits the 30-bit checksum into six 5-bit groups, most significant first, using shifts
        // of 25, 20, 15, 10, 5 and 0.
        for (int i3 = 0; i3 < 6; i3++) {
            checksum[i3] = (checksumValue >>> ((5 - i3) * 5)) & 31;
        }
        StringBuilder sb = new StringBuilder(lowerHrp);
        sb.append('1');
        int[] combined = ArrayUtils.concat(values, checksum);
        int combinedLength = combined.length;
        int position = 0;
        int next = 0;
        while (next < combinedLength) {
            next = HashUtils.appendCharAt("qpzry9x8gf2tvdw0s3jn54khce6mua7l", combined[next], sb, position, 1);
            position = next;
        }
        return sb.toString();
    }

    /**
     * Lists the bits above the low five of each character, then a 0, then the low five bits. For
     * example, 'n' (110) contributes 3 and 14, and a 4-character prefix yields 9 values.
     */
    public static int[] expandHrp(String hrp) {
        int[] expanded = new int[(hrp.length() * 2) + 1];
        int length = hrp.length();
        for (int i = 0; i < length; i++) {
            expanded[i] = hrp.charAt(i) >>> 5;
        }
        expanded[hrp.length()] = 0;
        int length2 = hrp.length();
        for (int i2 = 0; i2 < length2; i2++) {
            expanded[hrp.length() + 1 + i2] = hrp.charAt(i2) & 31;
        }
        return expanded;
    }

    public static int polymod(int[] values) {
        int chk = 1;
        for (int value : values) {
            // top holds bits 25–29 before the shift. The mask keeps the low 25 bits, so after the
            // shift chk stays within 30 bits.
            int top = chk >>> 25;
            chk = (33554431 & chk) << 5;
            chk ^= value;
            for (int i = 0; i < 5; i++) {
                if (((top >>> i) & 1) == 1) {
                    chk ^= GENERATOR[i];
                }
            }
        }
        return chk;
    }
}
