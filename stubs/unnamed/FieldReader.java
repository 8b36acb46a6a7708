// Stand-in: a protobuf wire-format reader (the tombstone parser's) under the readable name FieldReader (bundled library code): readFields hands each field's number, wire type and this reader to the handler, which reads or skips the field.
package unnamed;

import java.nio.charset.StandardCharsets;
import kotlin.jvm.functions.Function3;

public class FieldReader implements DpValue {
    protected final byte[] buffer;
    protected int position;
    protected final int end;

    public FieldReader(byte[] buffer, int start, int end) {
        this.buffer = buffer;
        this.position = start;
        this.end = end;
    }

    public FieldReader(byte[] buffer) {
        this(buffer, 0, buffer.length);
    }

    public final boolean hasMore() {
        return position < end;
    }

    /** A base-128 varint. */
    public final long readVarint() {
        long result = 0;
        int shift = 0;
        while (true) {
            if (position >= end) {
                throw new IllegalStateException("truncated varint");
            }
            byte b = buffer[position++];
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
            shift += 7;
            if (shift >= 64) {
                throw new IllegalStateException("malformed varint");
            }
        }
    }

    /** An int64/uint64 field (varint). */
    public final long readLong() {
        return readVarint();
    }

    private int readLength() {
        long length = readVarint();
        if (length < 0 || length > end - position) {
            throw new IllegalStateException("truncated field");
        }
        return (int) length;
    }

    /** A length-delimited UTF-8 string. */
    public final String readString() {
        int length = readLength();
        String text = new String(buffer, position, length, StandardCharsets.UTF_8);
        position += length;
        return text;
    }

    /** A length-delimited nested message, as its own reader. */
    public final FieldReader nested() {
        int length = readLength();
        FieldReader reader = new FieldReader(buffer, position, position + length);
        position += length;
        return reader;
    }

    /** Reads every field: handler(fieldNumber, wireType, this) must read or skip it. */
    @SuppressWarnings("unchecked")
    public final void readFields(Object handler) {
        Function3 fn = (Function3) handler;
        while (position < end) {
            long tag = readVarint();
            fn.invoke((int) (tag >>> 3), (int) (tag & 7), this);
        }
    }

    /** Skips one field's value of the given wire type. */
    public final void skip(int wireType) {
        switch (wireType) {
            case 0:
                readVarint();
                return;
            case 1:
                advance(8);
                return;
            case 2:
                advance(readLength());
                return;
            case 5:
                advance(4);
                return;
            default:
                throw new IllegalStateException("unsupported wire type " + wireType);
        }
    }

    private void advance(int count) {
        if (count > end - position) {
            throw new IllegalStateException("truncated field");
        }
        position += count;
    }

    /** The reader as the field handlers name it: build() reads the string field, accumulate(wireType) skips a field. */
    public final String build() {
        return readString();
    }

    public final void accumulate(int wireType) {
        skip(wireType);
    }

    @Override
    public final long asLong() {
        return readVarint();
    }

    @Override
    public final Object asObject() {
        return readString();
    }

    @Override
    public final void select(int wireType) {
        skip(wireType);
    }
}
