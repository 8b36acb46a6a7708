/*
 * Converts between UTF-8 bytes and Java strings. decodeBytes turns a byte slice into a String and
 * throws va2 on malformed input. transformData encodes a string into a byte array, starting at pos
 * with coerceAtMost bytes of room, and returns the position just past the last byte written. Each
 * direction first copies the leading ASCII characters one for one, then switches to a general loop
 * for multi-byte sequences. Kind 0 validates decoded bytes itself, while other kinds decode
 * through the String constructor and check the result for replacement characters.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;

// UTF-8 coder: kind 0 indexes the array directly, any other kind writes bytes through Memory.
public final class Utf8Coder extends CodecUtils {
    /**
     * 0 selects array-indexed coding; any other value selects the String-constructor decoding and
     * Memory-based encoding.
     */
    public final int kind;

    public Utf8Coder(int kind) {
        this.kind = kind;
    }

    @Override
    public final String decodeBytes(byte[] bytes, int offset, int length) throws va2 {
        switch (this.kind) {
            case 0: {
                // OR-ing the three values sets the sign bit if any of them is negative. For
                // example, a 4-byte array with offset 2 and length 3 gives 4-2-3 = -1 and throws.
                if ((offset | length | bytes.length - offset - length) < 0) {
                    throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                            Integer.valueOf(bytes.length), Integer.valueOf(offset), Integer.valueOf(length)));
                }
                int limit = offset + length;
                // length UTF-16 units always suffice, because every UTF-8 sequence produces no
                // more chars than it has bytes: four bytes produce two chars.
                char[] chars = new char[length];
                int count = 0;
                // Copy the leading ASCII run directly.
                while (offset < limit) {
                    byte b = bytes[offset];
                    if (b < 0) {
                        break;
                    }
                    offset++;
                    chars[count] = (char) b;
                    count++;
                }
                // Each pass handles either a run of ASCII bytes or one multi-byte sequence,
                // advancing offset past the bytes it consumed.
                while (offset < limit) {
                    int next = offset + 1;
                    byte lead = bytes[offset];
                    if (lead >= 0) {
                        int nextCount = count + 1;
                        chars[count] = (char) lead;
                        // After one ASCII byte, the following ASCII bytes are copied in a tight
                        // loop until the next byte with the high bit set.
                        while (next < limit) {
                            byte b = bytes[next];
                            if (b < 0) {
                                break;
                            }
                            next++;
                            chars[nextCount] = (char) b;
                            nextCount++;
                        }
                        count = nextCount;
                        offset = next;
                        continue;
                    }
                    // Signed values below -32 are the bytes 0x80 to 0xDF.
                    if (lead < -32) {
                        // Two-byte sequence
                        if (next >= limit) {
                            throw va2.a();
                        }
                        offset += 2;
                        byte second = bytes[next];
                        int nextCount = count + 1;
                        // A lead below -62 (0x80 to 0xC1) is a stray continuation byte or an
                        // overlong C0/C1 form. A second byte for which AppUtilKt.isUtf8LeadByte
                        // reports true is also rejected.
                        if (lead < -62 || AppUtilKt.isUtf8LeadByte(second)) {
                            throw va2.a();
                        }
                        // Five bits from the lead and six from the second byte: C3 A9 gives (0x03
                        // << 6) | 0x29 = 0xE9, which is 'é'.
                        chars[count] = (char) (second & 0x3f | (lead & 0x1f) << 6);
                        count = nextCount;
                        continue;
                    }
                    if (lead < -16) {
                        // Three-byte sequence
                        if (next >= limit - 1) {
                            throw va2.a();
                        }
                        int thirdIndex = offset + 2;
                        byte second = bytes[next];
                        offset += 3;
                        byte third = bytes[thirdIndex];
                        int nextCount = count + 1;
                        // Besides the isUtf8LeadByte checks, E0 with a second byte below A0 is an
                        // overlong form, and ED with a second byte at A0 or above would encode a
                        // surrogate; both are rejected.
                        if (AppUtilKt.isUtf8LeadByte(second)
                                || lead == -32 && second < -96
                                || lead == -19 && second >= -96
                                || AppUtilKt.isUtf8LeadByte(third)) {
                            throw va2.a();
                        }
                        // E2 82 AC gives 0x2 << 12 | 0x02 << 6 | 0x2C = 0x20AC, which is '€'.
                        chars[count] = (char) ((second & 0x3f) << 6 | (lead & 0xf) << 12 | third & 0x3f);
                        count = nextCount;
                        continue;
                    }
                    // Four-byte sequence, stored as a surrogate pair
                    if (next >= limit - 2) {
                        throw va2.a();
                    }
                    byte second = bytes[next];
                    int fourthIndex = offset + 3;
                    byte third = bytes[offset + 2];
                    offset += 4;
                    byte fourth = bytes[fourthIndex];
                    int lowIndex = count + 1;
                    // The shifted sum is nonzero for an F0 lead with a second byte below 0x90, for
                    // an F4 lead with a second byte of 0x90 or above, and for leads from F5
                    // upward. This rejects overlong forms and code points above U+10FFFF.
                    if (AppUtilKt.isUtf8LeadByte(second)
                            || second + 112 + (lead << 28) >> 30 != 0
                            || AppUtilKt.isUtf8LeadByte(third)
                            || AppUtilKt.isUtf8LeadByte(fourth)) {
                        throw va2.a();
                    }
                    int codePoint = (second & 0x3f) << 12 | (lead & 7) << 18 | (third & 0x3f) << 6 | fourth & 0x3f;
                    // Split into high and low surrogates: F0 9F 98 80 is U+1F600, and 0x7D +
                    // 0xD7C0 = 0xD83D, 0x200 + 0xDC00 = 0xDE00.
                    chars[count] = (char) ((codePoint >>> 10) + 55232);
                    chars[lowIndex] = (char) ((codePoint & 0x3ff) + 56320);
                    count += 2;
                }
                // count can be smaller than length when multi-byte sequences were present, so only
                // the filled prefix becomes the String.
                return new String(chars, 0, count);
            }
            default: {
                Charset charset;
                String decoded = new String(bytes, offset, length, charset = TextEncoding.UTF_8);
                // U+FFFD in the result is accepted only if re-encoding reproduces the input bytes
                // exactly, so an input that really contains U+FFFD decodes, while bytes the
                // decoder replaced throw va2.
                if (decoded.indexOf(65533) < 0 || Arrays.equals(decoded.getBytes(charset), Arrays.copyOfRange(bytes, offset, length + offset))) {
                    return decoded;
                }
                throw va2.a();
            }
        }
    }

    @Override
    public final int transformData(String input, byte[] array, int pos, int coerceAtMost) {
        switch (this.kind) {
            case 0: {
                int length = input.length();
                // limit is the exclusive end of the writable region in array.
                int limit = coerceAtMost + pos;
                int index;
                // Copy the leading ASCII run while it fits.
                for (index = 0; index < length; index++) {
                    int target = index + pos;
                    // The ASCII copy stops at limit as well as at the first non-ASCII char; the
                    // general loop then handles what is left.
                    if (target >= limit) {
                        break;
                    }
                    char ch = input.charAt(index);
                    if (ch >= '\u0080') {
                        break;
                    }
                    array[target] = (byte) ch;
                }
                int position;
                // When the whole string is ASCII and fits, the end position is pos plus the string
                // length.
                if (index == length) {
                    position = pos + length;
                } else {
                    position = pos + index;
                    for (; index < length; index++) {
                        char ch = input.charAt(index);
                        // Each branch writes only if its whole sequence fits before limit; a char
                        // that does not fit falls through to the final else branch.
                        if (ch < '\u0080' && position < limit) {
                            array[position] = (byte) ch;
                            position++;
                        } else if (ch < '\u0800' && position <= limit - 2) {
                            int secondIndex = position + 1;
                            // The cast keeps the low eight bits, giving 0xC0 | (ch >>> 6). 'é'
                            // (0xE9) becomes C3 A9.
                            array[position] = (byte) (ch >>> 6 | 0x3c0);
                            position += 2;
                            array[secondIndex] = (byte) (ch & 0x3f | 0x80);
                        } else {
                            // This branch is reached for a surrogate, or when fewer than three
                            // bytes remain. With at least four bytes of room only the surrogate
                            // case can get here, and it is encoded as a pair.
                            if (ch >= '\ud800' && '\udfff' >= ch || position > limit - 3) {
                                if (position <= limit - 4) {
                                    int lowIndex = index + 1;
                                    if (lowIndex != input.length()) {
                                        char low = input.charAt(lowIndex);
                                        if (Character.isSurrogatePair(ch, low)) {
                                            int codePoint = Character.toCodePoint(ch, low);
                                            // U+1F600 is written as F0 9F 98 80, and the loop then
                                            // moves past the low surrogate as well.
                                            array[position] = (byte) (codePoint >>> 18 | 0xf0);
                                            array[position + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                                            int lastIndex = position + 3;
                                            array[position + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                                            position += 4;
                                            array[lastIndex] = (byte) (codePoint & 0x3f | 0x80);
                                            index = lowIndex;
                                            continue;
                                        }
                                        index = lowIndex;
                                    }
                                    // A high surrogate with no valid low surrogate after it, or a
                                    // lone low surrogate, throws UnpairedSurrogateException.
                                    throw new UnpairedSurrogateException(--index, length);
                                }
                                // When room is short, an unpaired surrogate is reported as
                                // UnpairedSurrogateException in preference to the out-of-room
                                // ArrayIndexOutOfBoundsException.
                                if ('\ud800' <= ch && ch <= '\udfff') {
                                    int lowIndex = index + 1;
                                    if (lowIndex == input.length() || !Character.isSurrogatePair(ch, input.charAt(lowIndex))) {
                                        throw new UnpairedSurrogateException(index, length);
                                    }
                                }
                                throw new ArrayIndexOutOfBoundsException("Failed writing " + ch + " at index "
                                        + position);
                            }
                            // Three-byte sequence
                            array[position] = (byte) (ch >>> 12 | 0x1e0);
                            int lastIndex = position + 2;
                            array[position + 1] = (byte) (ch >>> 6 & 0x3f | 0x80);
                            position += 3;
                            array[lastIndex] = (byte) (ch & 0x3f | 0x80);
                        }
                    }
                }
                // The returned value is an index in array, not a count of bytes written; subtract
                // pos to get the count.
                return position;
            }
            default: {
                long position = pos;
                long limit = coerceAtMost + position;
                int length = input.length();
                // Before anything is written, this rejects a string with more chars than the room
                // allows, and a region that does not fit in array. The message names the string's
                // last char.
                if (length > coerceAtMost || array.length - coerceAtMost < pos) {
                    throw new ArrayIndexOutOfBoundsException("Failed writing " + input.charAt(--length) + " at index "
                            + (pos + coerceAtMost));
                }
                int index = 0;
                while (index < length) {
                    char ch = input.charAt(index);
                    if (ch >= '\u0080') {
                        break;
                    }
                    // Bytes are written with Memory.putByte at long positions that start at pos.
                    Memory.putByte(array, position, (byte) ch);
                    index++;
                    position += 1L;
                }
                if (index != length) {
                    for (; index < length; index++) {
                        char ch = input.charAt(index);
                        if (ch < '\u0080' && position < limit) {
                            Memory.putByte(array, position, (byte) ch);
                            position += 1L;
                        } else if (ch < '\u0800' && position <= limit - 2L) {
                            long secondPosition = position + 1L;
                            Memory.putByte(array, position, (byte) (ch >>> 6 | 0x3c0));
                            position += 2L;
                            Memory.putByte(array, secondPosition, (byte) (ch & 0x3f | 0x80));
                        } else {
                            // Same handling as kind 0: surrogate pairs take four bytes when room
                            // allows; otherwise an unpaired surrogate or an out-of-room error is
                            // thrown.
                            if (ch >= '\ud800' && '\udfff' >= ch || position > limit - 3L) {
                                int highIndex = index;
                                if (position <= limit - 4L) {
                                    index = highIndex + 1;
                                    if (index != length) {
                                        char low = input.charAt(index);
                                        if (Character.isSurrogatePair(ch, low)) {
                                            int codePoint = Character.toCodePoint(ch, low);
                                            Memory.putByte(array, position, (byte) (codePoint >>> 18 | 0xf0));
                                            Memory.putByte(array, position + 1L, (byte) (codePoint >>> 12 & 0x3f | 0x80));
                                            long lastPosition = position + 3L;
                                            Memory.putByte(array, position + 2L, (byte) (codePoint >>> 6 & 0x3f | 0x80));
                                            position += 4L;
                                            Memory.putByte(array, lastPosition, (byte) (codePoint & 0x3f | 0x80));
                                            continue;
                                        }
                                    } else {
                                        index = highIndex;
                                    }
                                    throw new UnpairedSurrogateException(--index, length);
                                }
                                if ('\ud800' <= ch && ch <= '\udfff') {
                                    int lowIndex = highIndex + 1;
                                    if (lowIndex == length || !Character.isSurrogatePair(ch, input.charAt(lowIndex))) {
                                        throw new UnpairedSurrogateException(highIndex, length);
                                    }
                                }
                                throw new ArrayIndexOutOfBoundsException("Failed writing " + ch + " at index "
                                        + position);
                            }
                            // Three-byte sequence
                            Memory.putByte(array, position, (byte) (ch >>> 12 | 0x1e0));
                            long lastPosition = position + 2L;
                            Memory.putByte(array, position + 1L, (byte) (ch >>> 6 & 0x3f | 0x80));
                            position += 3L;
                            Memory.putByte(array, lastPosition, (byte) (ch & 0x3f | 0x80));
                        }
                    }
                }
                // The long position is narrowed to int as the end position returned to the caller.
                return (int) position;
            }
        }
    }
}
