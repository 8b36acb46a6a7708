/*
 * Produces hex text for the two encodings. Raw bytes become their hex digits, and tagged bytes
 * become id, hex data and counter joined by colons. Any other subclass reaches the no-match error
 * path, and subclasses supply their binary form through toBytes.
 */
package unnamed;

public abstract class EncodedBytes implements ByteEncodable {
    public final String toHex() {
        if (this instanceof RawEncodedBytes) {
            char[] cArr = HexCodec.DIGITS;
            String hex = HexCodec.encode(((RawEncodedBytes) this).bytes);
            return "".concat(hex);
        }
        if (this instanceof TaggedEncodedBytes) {
            TaggedEncodedBytes tagged = (TaggedEncodedBytes) this;
            long j = tagged.counter;
            byte[] data = tagged.data;
            int id = tagged.id;
            char[] cArr2 = HexCodec.DIGITS;
            String hex2 = HexCodec.encode(data);
            // For id 3 and counter 7 the text is 3, a colon, the data's hex, a colon, then 7.
            StringBuilder sb = new StringBuilder();
            sb.append(id);
            sb.append(':');
            sb.append(hex2);
            sb.append(':');
            sb.append(j);
            return sb.toString();
        }
        Errors.noWhenBranchMatched();
        return null;
    }

    public abstract byte[] toBytes();
}
