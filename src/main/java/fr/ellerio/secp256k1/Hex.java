/*
 * Converts between byte arrays and lowercase hex strings. decode first drops all whitespace,
 * including between digits, then skips a leading "0x" or "0X" and reads pairs of digits. encode
 * writes two lowercase digits per byte for a slice of the array.
 */
package fr.ellerio.secp256k1;

import java.io.IOException;

import unnamed.CharErrors;
import unnamed.Errors;
import unnamed.Spacer;

/** Hex encoding and decoding of byte arrays; decoding skips whitespace and
 *  an optional 0x/0X prefix. */
public final class Hex {
    public static final Hex INSTANCE = new Hex();
    private static final Character[] hexCode = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd',
            'e', 'f'};

    private Hex() {}

    /**
     * Example: "0x A1" becomes "0xA1", start is 2 and one pair remains, so the byte is 10*16+1 =
     * 161, stored as -95. An odd digit count goes to Errors.fail. An empty input gives an empty
     * array.
     */
    public static final byte[] decode(String input) throws IOException {
        StringBuilder builder = new StringBuilder();
        int index = 0;
        for (int pos = 0; pos < input.length(); pos++) {
            char c = input.charAt(pos);
            if (!Spacer.isWhitespace(c)) {
                builder.append(c);
            }
        }
        String hex = builder.toString();
        int start;
        // The prefix check runs after whitespace removal, so " 0x ff" is read as "0xff".
        if (hex.length() >= 2 && hex.charAt(0) == '0' && hex.charAt(1) == 'x'
                || hex.length() >= 2 && hex.charAt(0) == '0' && hex.charAt(1) == 'X') {
            start = 2;
        } else {
            start = 0;
        }
        int digits = hex.length() - start;
        if (digits % 2 == 0) {
            int size = digits / 2;
            byte[] bytes = new byte[size];
            for (; index < size; index++) {
                int at = index * 2 + start;
                bytes[index] = (byte) (hexToBin(hex.charAt(at)) * 16 + hexToBin(hex.charAt(at + 1)));
            }
            return bytes;
        }
        Errors.fail("Failed requirement.");
        return null;
    }

    private static final int hexToBin(char c) {
        // ':' and 'g' are the characters just after '9' and 'f'. For example, 'a' - 87 and 'A' -
        // 55 both give 10.
        if ('0' <= c && c < ':') {
            return c - 48;
        }
        if ('a' <= c && c < 'g') {
            return c - 87;
        }
        if ('A' <= c && c < 'G') {
            return c - 55;
        }
        // Any other character goes to illegalArgument with the offending character.
        CharErrors.illegalArgument(c, "illegal hex character: ");
        return 0;
    }

    public static final String encode(byte[] bin, int offset, int length) {
        // The caller must keep offset to offset+length within the array. A length of 0 gives "".
        StringBuilder builder = new StringBuilder(length * 2);

        for (int i = 0; i < length; ++i) {
            byte b = bin[offset + i];
            // The shift keeps the byte's sign, but masking with 15 leaves only the high digit. For
            // example -95 >> 4 is -6, and -6 & 15 is 10, so 'a' is written.
            builder.append(hexCode[b >> 4 & 15].charValue());
            builder.append(hexCode[b & 15].charValue());
        }

        return builder.toString();
    }

    public static final String encode(byte[] bin) {
        return encode(bin, 0, bin.length);
    }
}
