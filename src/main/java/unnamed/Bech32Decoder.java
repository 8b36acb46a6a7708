/*
 * Checks and decodes one bech32 string. It rejects it with IllegalArgumentException if it is too
 * long, has a character outside printable ASCII, mixes cases, has the wrong hrp, has a bad data
 * character, fails the checksum or has bad padding.
 */
package unnamed;

import java.util.Locale;

/** Bech32 decoding (BIP-173 checksum) of one NIP-19 string of an expected human-readable part. */
public final class Bech32Decoder {
    private Bech32Decoder() {}

    /**
     * The 8-bit payload of text, which must be at most maxLength characters, use one case, carry
     * the human-readable part hrp and a valid checksum; IllegalArgumentException otherwise.
     */
    public static byte[] decodeBytes(int maxLength, String text, String hrp) {
        if (text.length() > maxLength) {
            throw new IllegalArgumentException("bech32 string too long");
        }
        boolean lower = false;
        boolean upper = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Only printable ASCII from 33 to 126 is allowed; spaces and control characters fail
            // here.
            if (c < '!' || c > '~') {
                throw new IllegalArgumentException("invalid character");
            }
            lower |= c >= 'a' && c <= 'z';
            upper |= c >= 'A' && c <= 'Z';
        }
        if (lower && upper) {
            throw new IllegalArgumentException("mixed case");
        }
        String s = text.toLowerCase(Locale.ROOT);
        // The last '1' is taken because the hrp may itself contain a '1'. An empty hrp (separator
        // 0) or fewer than six characters after it cannot hold a checksum.
        int separator = s.lastIndexOf('1');
        if (separator < 1 || s.length() - separator - 1 < 6) {
            throw new IllegalArgumentException("missing hrp or checksum");
        }
        if (!s.substring(0, separator).equals(hrp)) {
            throw new IllegalArgumentException("unexpected hrp " + s.substring(0, separator));
        }
        int[] expanded = Bech32.expandHrp(hrp);
        int count = s.length() - separator - 1;
        // Holds the expanded hrp and then every data character, checksum included, which is what
        // polymod checks.
        int[] values = new int[expanded.length + count];
        System.arraycopy(expanded, 0, values, 0, expanded.length);
        byte[] data = new byte[count - 6];
        for (int i = 0; i < count; i++) {
            int value = Bech32.CHARSET_REV[s.charAt(separator + 1 + i)];
            if (value < 0) {
                throw new IllegalArgumentException("invalid data character");
            }
            values[expanded.length + i] = value;
            // The last six characters are the checksum, so they stay out of the payload.
            if (i < count - 6) {
                data[i] = (byte) value;
            }
        }
        if (Bech32.polymod(values) != 1) {
            throw new IllegalArgumentException("invalid checksum");
        }
        // With pad false, leftover bits that do not fill a byte must be fewer than five and zero,
        // or convertBits returns null.
        byte[] bytes = Bech32.convertBits(data, 5, 8, false);
        if (bytes == null) {
            throw new IllegalArgumentException("invalid padding");
        }
        return bytes;
    }
}
