/*
 * Serves as both a growable big-endian writer and a bounds-checked CBOR decoder that share one
 * byte array and one cursor. Writers append at position, growing buffer by doubling or, through
 * ensureCapacity, to at least the needed size, and toByteArray copies out the first position
 * bytes. The length-prefixed writers build on the fixed-width ones, and writeArray encodes nested
 * items into a scratch buffer first so it knows their size. Decoding starts at readItem, which
 * splits the head byte and recurses for arrays, maps and tags, while checkedLength and MAX_DEPTH
 * bound allocation and recursion.
 */
package unnamed;

import java.nio.charset.CharacterCodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

// Growable byte buffer with big-endian (TLS-style) writers and a CBOR item reader.
public class CborBuffer {
    // Buffer kind chosen by the constructor; only mode 0 copies with Arrays.copyOf in toByteArray.
    public int mode;

    /**
     * Bytes past position are spare capacity for writers, but readers treat the whole array as
     * input, since every read check compares against buffer.length.
     */
    public byte[] buffer;
    public int position; // write cursor (writer) / read position (reader)

    public CborBuffer(int initialCapacity, int mode) {
        this.mode = mode;
        switch (mode) {
            case 3:
                buffer = new byte[initialCapacity];
                return;
            case 4:
                buffer = new byte[initialCapacity];
                return;
            default:
                // A zero-length array would stay at zero under the doubling loops in append and
                // writeByte, so this path never allocates fewer than one byte.
                buffer = new byte[Math.max(initialCapacity, 1)]; // at least 1 byte
                return;
        }
    }

    // Mode 3 starts with 256 bytes; any other mode becomes a 32-byte mode-0 buffer.
    public CborBuffer(char unused, int mode) {
        this(mode == 3 ? 256 : 32, mode == 3 ? 3 : 0);
    }

    /**
     * View over a caller's array that starts reading or writing at the given position; since mode
     * is 2, toByteArray goes through om.u0.
     */
    public CborBuffer(int position, byte[] view) {
        this.mode = 2;
        this.position = position;
        this.buffer = view;
    }

    // Reader over the given bytes.
    public CborBuffer(byte[] input) {
        this.mode = 1;
        this.buffer = input;
    }

    // Appends the bytes, doubling the buffer until they fit.
    public static void append(CborBuffer target, byte[] bytes) {
        int length = bytes.length;
        target.getClass();
        // needed is the end offset after the copy: with position 30, 10 new bytes and capacity 32,
        // the loop doubles once to 64, and with 100 needed it doubles to 128.
        int needed = target.position + length;
        byte[] current = target.buffer;
        if (needed > current.length) {
            int newLength = current.length;
            do {
                newLength *= 2;
            } while (newLength < needed);
            target.buffer = Arrays.copyOf(target.buffer, newLength);
        }
        om.l0(target.position, 0, length, bytes, target.buffer);
        target.position += length;
    }

    /** append under the spelling the TLV writer uses. */
    public static void writeAll(CborBuffer target, byte[] bytes) {
        append(target, bytes);
    }

    /**
     * Room is made first so the copy at position cannot overrun, then position advances by the
     * full length; a null array fails before anything changes.
     */
    public void writeBytes(byte[] bytes) {
        Objects.requireNonNull(bytes);
        ensureCapacity(bytes.length);
        om.r0(bytes, buffer, this.position, 0, 0, 12);
        position += bytes.length;
    }

    // Writes one byte, doubling the buffer when it is full.
    public void writeByte(int value) {
        int needed = position + 1;
        if (needed > buffer.length) {
            int newLength = buffer.length;
            do {
                newLength *= 2;
            } while (newLength < needed);
            buffer = Arrays.copyOf(buffer, newLength);
        }
        buffer[position++] = (byte) value;
    }

    public void writeUint8(int value) {
        // The range is checked before any growth, so a rejected value leaves buffer and position
        // untouched; writeUint16 and writeUint32 follow the same order.
        if (value < 0 || value >= 0x100) {
            Errors.f(ag2.k(value, "uint8 out of range: "));
            return;
        }
        ensureCapacity(1);
        buffer[position++] = (byte) value;
    }

    public void writeUint16(int value) {
        if (value < 0 || value >= 0x10000) {
            Errors.f(ag2.k(value, "uint16 out of range: "));
            return;
        }
        ensureCapacity(2);
        // Big-endian: 0x1234 is written as 0x12 then 0x34, and each byte cast keeps only the low
        // eight bits of its shift.
        buffer[position++] = (byte) (value >> 8);
        buffer[position++] = (byte) value;
    }

    public void writeUint32(long value) {
        // The bound is the long 1L << 32, so values up to 4294967295 pass.
        if (value < 0 || value >= (1L << 32)) {
            Errors.f(FormatUtils.l(value, "uint32 out of range: "));
            return;
        }
        ensureCapacity(4);
        buffer[position++] = (byte) (int) (value >> 24);
        buffer[position++] = (byte) (int) (value >> 16);
        buffer[position++] = (byte) (int) (value >> 8);
        buffer[position++] = (byte) (int) value;
    }

    // Big-endian, most significant byte first.
    public void writeUint64(long value) {
        // There is no range check: every long is accepted, and a negative one is written as its
        // two's-complement bytes, so -1 becomes eight 0xFF bytes.
        ensureCapacity(8);
        for (int shift = 56; shift >= 0; shift -= 8) buffer[position++] = (byte) (int) (value >>> shift);
    }

    // Variable-length integer length prefix (2-bit size tag in the top bits) followed by the bytes.
    public void writeVarBytes(byte[] bytes) {
        Objects.requireNonNull(bytes);
        int n = bytes.length;
        // Two bits of the prefix carry the size tag, which leaves at most 30 bits for the length
        // itself.
        if (n < 0 || n >= 0x40000000) {
            Errors.f(ag2.k(n, "VarInt out of range: "));
            return;
        }
        // Size tag in the top two bits: 00 is one byte (up to 63), 01 is two bytes (up to 16383),
        // 10 is four bytes. For example, 100 bytes gives 100 | 0x4000 = 0x4064, written as 0x40
        // 0x64.
        if (n < 0x40) {
            writeUint8(n);
        } else if (n < 0x4000) {
            writeUint16(n | 0x4000);
        } else {
            // The long literal keeps 0x80000000 positive, so the OR stays below 2^32 and passes
            // writeUint32's range check.
            writeUint32(n | 0x80000000L);
        }
        writeBytes(bytes);
    }

    // opaque<2>: 2-byte length prefix followed by the bytes.
    public void writeOpaque16(byte[] bytes) {
        // At most 65535 bytes fit the two-byte prefix; longer input writes nothing and is reported
        // instead.
        if (bytes.length <= 65535) {
            writeUint16(bytes.length);
            writeBytes(bytes);
            return;
        }
        Errors.f(ag2.k(bytes.length, "opaque<2> too large: "));
    }

    public void encode(ByteEncodable value) {
        java.util.Objects.requireNonNull(value); value.encode(this);
    }

    // Writes the tag, the byte count and the hex digits packed two per byte, without growing the buffer.
    public void writeHexString(String hex, byte tag) {
        Objects.requireNonNull(hex);
        byte[] target = buffer;
        target[position++] = tag;
        target[position++] = (byte) (hex.length() / 2);
        // Each pass consumes two characters: the first supplies the high four bits and the second
        // the low four. A character at or above U+0080 takes -1 instead of indexing ks.d.
        for (int i = 0; i < hex.length(); i += 2) {
            int index = position++;
            char high = hex.charAt(i);
            int highValue = (high < '\u0080' ? ks.d[high] : -1) << 4;
            char low = hex.charAt(i + 1);
            int lowValue = low < '\u0080' ? ks.d[low] : -1;
            target[index] = (byte) (highValue | lowValue);
        }
    }

    // Writes the tag, a length of 4 and the value big-endian, without growing the buffer.
    public void writeInt32Header(byte major, int value) {
        byte[] target = buffer;
        target[position++] = major;
        // Six bytes in all (tag, the length 4, then four value bytes), so the caller must leave
        // that much room, because buffer is not grown here.
        target[position++] = 4;
        target[position++] = (byte) (value >>> 24);
        target[position++] = (byte) (value >>> 16);
        target[position++] = (byte) (value >>> 8);
        target[position++] = (byte) value;
    }

    // Encodes every item into a fresh buffer and writes the result with a variable-length prefix.
    public void writeArray(List<? extends ByteEncodable> items) {
        Objects.requireNonNull(items);
        // The prefix then holds the exact encoded byte size of all items, not the item count.
        CborBuffer sub = new CborBuffer('\0', 3);
        for (ByteEncodable item : items) item.encode(sub);
        writeVarBytes(sub.toByteArray());
    }

    public int readUnsignedByte() {
        // Reading past the last byte is reported instead of indexing out of bounds, and each byte
        // is masked to 0..255.
        if (position >= buffer.length) {
            Errors.p("unexpected end of CBOR data");
            return 0;
        }
        return buffer[position++] & 0xFF;
    }

    public long readUnsigned(int width) {
        long value = 0;
        // Big-endian accumulation: bytes 0x01 0x00 at width 2 give 256. At width 8, a first byte
        // of 0x80 or more makes the long negative.
        for (int i = 0; i < width; i++) value = (value << 8) | readUnsignedByte();
        return value;
    }

    public byte[] readBytes(int count) {
        // A negative count, or a range ending past the array, is refused before slicing, so
        // position moves only on success.
        if (count < 0 || position + count > buffer.length) {
            Errors.p("unexpected end of CBOR data");
            return null;
        }
        byte[] out = om.u0(buffer, position, position + count);
        position += count;
        return out;
    }

    // Rejects a declared item count or length that cannot fit in the unread input,
    // each entry taking at least minEntryBytes bytes.
    public int checkedLength(int minEntryBytes, long declared) {
        long remaining = buffer.length - position;
        // Each declared entry needs at least minEntryBytes unread bytes. With 3 bytes left, a map
        // declaring 2 pairs (minEntryBytes 2) needs 4 and is refused before any list is sized.
        // Values above Integer.MAX_VALUE are refused too, so the int cast is exact.
        if (declared < 0 || declared > Integer.MAX_VALUE || minEntryBytes * declared > remaining) {
            Errors.f(ag2.m(declared, "CBOR length ", " exceeds input"));
            return 0;
        }
        return (int) declared;
    }

    public long readLength(int additional) {
        // Additional info below 24 is the value itself, and 24 to 27 mean 1, 2, 4 or 8 following
        // bytes; 28 to 31 are refused. Example: head 0x19 followed by 0x01 0x00 gives additional
        // 25 and a length of 256.
        if (additional < 24) return additional;
        if (additional == 24) return readUnsigned(1);
        if (additional == 25) return readUnsigned(2);
        if (additional == 26) return readUnsigned(4);
        if (additional == 27) return readUnsigned(8);
        Errors.p(ag2.l(additional, "reserved/indefinite length ", " not allowed here"));
        return 0;
    }

    // Reads a definite-length string, or concatenates the definite-length chunks of an indefinite-length one.
    public byte[] readByteString(int major, int additional) {
        if (additional != 31) {
            return readBytes(checkedLength(1, readLength(additional)));
        }
        // Output starts at 32 bytes and doubles as chunks arrive; the final copy trims it to the n
        // bytes actually filled.
        byte[] out = new byte[Math.max(32, 1)];
        int n = 0;
        while (!readBreak()) {
            int head = readUnsignedByte();
            // Each chunk must carry the outer string's major type and a definite length, so a
            // nested indefinite chunk or a chunk of another type is malformed.
            if (head >>> 5 == major) {
                int chunkAdditional = head & 0x1F;
                if (chunkAdditional != 31) {
                    byte[] chunk = readBytes(checkedLength(1, readLength(chunkAdditional)));
                    int length = chunk.length;
                    int needed = n + length;
                    if (needed > out.length) {
                        int newLength = out.length;
                        do {
                            newLength *= 2;
                        } while (newLength < needed);
                        out = Arrays.copyOf(out, newLength);
                    }
                    om.l0(n, 0, length, chunk, out);
                    n += length;
                    continue;
                }
            }
            Errors.p("malformed indefinite-length string chunk");
            return null;
        }
        return Arrays.copyOf(out, n);
    }

    // Maximum nesting depth accepted by readItem.
    public static final int MAX_DEPTH = 32;

    /**
     * Peeks one byte and consumes it only when it is the 0xFF break; running out of input inside
     * an indefinite item is reported.
     */
    public boolean readBreak() {
        if (position >= buffer.length) {
            Errors.p("unterminated indefinite-length CBOR item");
            return false;
        }
        if ((buffer[position] & 0xFF) == 0xFF) {
            position++;
            return true;
        }
        return false;
    }

    public CborItem readItem(int depth) throws CharacterCodingException {
        // Depth grows by one for each array element, map key, map value and tag, so input nested
        // beyond 32 levels is refused before recursion can go deeper.
        if (depth > MAX_DEPTH) {
            Errors.p("CBOR nesting too deep");
            return null;
        }
        int head = readUnsignedByte();
        // The top three bits give the major type and the low five the additional info: 0x83 is an
        // array (major 4) of 3 items, and 0x19 is an unsigned integer (major 0) with a two-byte
        // value.
        int major = head >>> 5;
        int additional = head & 0x1F;

        switch (major) {
            // unsigned int: the value must fit a non-negative Long.
            case 0: {
                long n = readLength(additional);
                // An 8-byte argument of 2^63 or more arrives here as a negative long, which a Long
                // cannot represent.
                if (n < 0) {
                    Errors.p("CBOR integer exceeds 63 bits");
                    return null;
                }
                return new CborInteger(n);
            }
            case 1: {
                long n = readLength(additional);
                if (n < 0) {
                    Errors.p("CBOR integer exceeds 63 bits");
                    return null;
                }
                // Negative integers are stored as -1 minus the argument, so an argument of 9
                // decodes to -10.
                return new CborInteger(-1 - n);
            }
            case 2:
                return new CborBytes(readByteString(major, additional));
            case 3:
                return new CborText(ad5.c0(
                        0, 0, 3, readByteString(major, additional)));
            case 4: {
                if (additional == 31) {
                    ArrayList<CborItem> items = new ArrayList<>();
                    while (!readBreak()) items.add(readItem(depth + 1));
                    return new CborArray(items);
                }
                // Every element takes at least one byte, so the count is capped by the unread
                // input before the list is sized.
                int count = checkedLength(1, readLength(additional));
                ArrayList<CborItem> items = new ArrayList<>(count);
                for (int i = 0; i < count; i++) items.add(readItem(depth + 1));
                return new CborArray(items);
            }
            case 5: {
                if (additional == 31) {
                    List<PairValue> entries = new ArrayList<>();
                    while (!readBreak()) {
                        entries.add(new PairValue(readItem(depth + 1), readItem(depth + 1)));
                    }
                    return new CborMap(entries);
                }
                // Each pair needs at least a key byte and a value byte, hence 2 per declared pair;
                // the key is always read before its value.
                int pairs = checkedLength(2, readLength(additional));
                List<PairValue> entries = new ArrayList<>(pairs);
                for (int i = 0; i < pairs; i++) {
                    entries.add(new PairValue(readItem(depth + 1), readItem(depth + 1)));
                }
                return new CborMap(entries);
            }
            case 6:
                readLength(additional); // discard the tag number, unwrap
                // The unwrapped item counts one level deeper, so chains of tags are bounded by
                // MAX_DEPTH as well.
                return readItem(depth + 1);
            default:
                // Major 7: 20 and 21 are false and true, 22 and 23 are null, and 25 to 27 are
                // floats; 24 (one-byte simple value) and 31 (break) fall through to the error.
                switch (additional) {
                    case 20:
                        return new CborBool(false);
                    case 21:
                        return new CborBool(true);
                    case 22:
                    case 23:
                        return CborNull.INSTANCE; // null + undefined -> Null
                    // f16/f32/f64: widen to Double, NaN/+-inf included.
                    case 25: {
                        int raw = (int) readUnsigned(2);
                        int sign = (raw & 0x8000) != 0 ? -1 : 1;
                        // Half precision is 1 sign bit, 5 exponent bits and 10 fraction bits.
                        // 0x3C00 has exponent 15 and fraction 0, so it gives 1024 * 2^(15-25) =
                        // 1.0. Exponent 0 is subnormal, so 0x0001 gives 2^-24.
                        int exp = (raw >>> 10) & 0x1F;
                        int frac = raw & 0x3FF;
                        double absValue;
                        if (exp == 0) {
                            absValue = frac * Math.pow(2.0, -24);
                        } else if (exp == 31) {
                            absValue = frac == 0 ? Double.POSITIVE_INFINITY : Double.NaN;
                        } else {
                            absValue = (frac + 1024) * Math.pow(2.0, exp - 25);
                        }
                        return new CborDouble(sign * absValue);
                    }
                    case 26:
                        return new CborDouble(Float.intBitsToFloat((int) readUnsigned(4)));
                    case 27:
                        return new CborDouble(Double.longBitsToDouble(readUnsigned(8)));
                    default:
                        // other simple values, one-byte simple values, reserved values and break
                        Errors.p(ag2.k(additional, "unsupported simple value "));
                        return null;
                }
        }
    }

    public byte[] toByteArray() {
        switch (mode) {
            // Mode 0 copies through Arrays.copyOf; the other modes use om.u0 over 0 to position,
            // the same call readBytes slices with.
            case 0: return Arrays.copyOf(buffer, position);
        }
        return om.u0(buffer, 0, position);
    }

    public void ensureCapacity(int additionalBytes) {
        if (position + additionalBytes > buffer.length) {
            // Grows in one step to the larger of double the size and the exact need: with capacity
            // 32, position 30 and 10 more bytes, it becomes 64, but with 100 more it becomes 130.
            int newSize = Math.max(buffer.length * 2, position + additionalBytes);
            buffer = Arrays.copyOf(buffer, newSize);
        }
    }
}
