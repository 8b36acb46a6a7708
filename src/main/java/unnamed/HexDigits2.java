/*
 * Static hex helpers. Class initialization registers entries under KeyKinds.DEFAULT and builds two
 * lookup tables: one from character codes 0–255 to hex digit values, and one from nibbles 0–15 to
 * lowercase hex digit bytes. throwInvalidDigit reports a bad digit, and hashIgnoreCase hashes text
 * with ASCII capitals folded.
 */
package unnamed;

import java.util.ArrayList;

public abstract class HexDigits2 {

    public static final int DEFAULT_HASH;

    static {
        DEFAULT_HASH = 0;
        Registry.register(KeyKinds.DEFAULT, new IndexedSupplier(24), new ByteIndexedLambda((byte) 0, 2));
        // Value of every character code as a hex digit, -1 where it is none.
        SteppedIntRange codes = new IntRange2(0, 255, 1);
        ArrayList digitValues = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(codes, 10));
        SteppedIntIterator codeIterator = codes.iterator();
        while (codeIterator.hasMore) {
            int code = codeIterator.nextInt();
            long value;
            // '0'–'9' subtract 48, 'a'–'f' subtract 87 and 'A'–'F' subtract 55, so all land in
            // 0–15; for example 'c' (99) and 'C' (67) both give 12.
            if (code >= 0x30 && code < 0x3a) {
                value = code - 48L;
            } else if (code >= 0x61 && code <= 0x66) {
                value = code - 87L;
            } else if (code < 0x41 || code > 0x46) {
                value = -1L;
            } else {
                value = code - 55L;
            }
            digitValues.add(Long.valueOf(value));
        }
        CollectionOps.toLongArray(digitValues);
        // Lowercase hex digit of every nibble.
        SteppedIntRange nibbles = new IntRange2(0, 15, 1);
        ArrayList hexChars = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(nibbles, 10));
        SteppedIntIterator nibbleIterator = nibbles.iterator();
        while (nibbleIterator.hasMore) {
            int nibble = nibbleIterator.nextInt();
            // Nibbles from 10 up map into 'a'..'f': 11 becomes 0x61 + 11 - 10 = 98, which is 'b'.
            if (nibble < 10) {
                nibble += 0x30;
            } else {
                nibble += 0x61;
                nibble = (char) ((char) nibble - 10);
            }
            hexChars.add(Byte.valueOf((byte) nibble));
        }
        CollectionOps.toByteArray(hexChars);
    }

    /**
     * Always throws a NumberFormatException naming the input, the offending character and its
     * position.
     */
    public static final void throwInvalidDigit(CharSource input, int index) {
        throw new NumberFormatException(
                "Invalid number: "
                        + input
                        + ", wrong digit: "
                        + input.charAt(index)
                        + " at position "
                        + index);
    }

    // Hash of the characters from start to end, with ASCII capitals folded to lowercase.
    public static final int hashIgnoreCase(int start, int end, CharSequence str) {
        int hash = 0;
        for (; start < end; start++) {
            int ch = str.charAt(start);
            // 0x41..0x5A is 'A'..'Z'; adding 0x20 gives the lowercase letter, and other characters
            // pass through unchanged.
            if (ch >= 0x41 && ch < 0x5b) {
                ch += 0x20;
            }
            // Same formula as String.hashCode, with int overflow wrapping. "Ab" gives 97 * 31 + 98
            // = 3105, the same as "ab".
            hash = hash * 31 + ch;
        }
        return hash;
    }
}
