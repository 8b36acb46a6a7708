// Stand-in: the bundled Nostr library's NIP-19 TLV entry types under the renamed name TlvType (bundled library code).
package unnamed;

/** NIP-19 TLV types: 0 special (id, key or identifier), 1 relay, 2 author, 3 kind. */
public enum TlvType {
    SPECIAL(0),
    RELAY(1),
    AUTHOR(2),
    KIND(3);

    private final byte code;

    TlvType(int code) {
        this.code = (byte) code;
    }

    /** The type byte (the callers' three spellings). */
    public byte code() {
        return code;
    }

    public byte getCode() {
        return code;
    }

    public byte value() {
        return code;
    }
}
