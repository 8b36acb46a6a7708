package unnamed;

/** A value written in the TLS presentation language of MLS (RFC 9420) to a writer (the tree's ByteEncodable). */
public interface Encodable extends ByteEncodable {
    @Override
    void encode(CborBuffer out);

    /** The value's encoding on its own. */
    default byte[] encode() {
        CborBuffer out = new CborBuffer('\0', 3);
        encode(out);
        return out.toByteArray();
    }
}
