/*
 * Models the basic credential: read parses a uint16 type and then a length-prefixed identity,
 * encode writes them in the same order, and equality and hashing use both the type and the
 * identity bytes.
 */
package unnamed;

import java.util.Arrays;

/** RFC 9420 Credential; Marmot uses the basic credential (type 1) whose identity is the 32-byte Nostr pubkey. */
public final class Credential extends BasicCredential implements Encodable {
    public static final int BASIC = 1;

    public final int type;

    public Credential(int type, byte[] identity) {
        super(identity);
        this.type = type;
    }

    public static Credential basic(byte[] identity) {
        return new Credential(BASIC, identity);
    }

    /** The encoded size: uint16 type, then the identity with its length prefix. */
    @Override
    public int size() {
        // The size is measured by encoding the whole credential through toByteArray, so each call
        // builds a fresh byte array.
        return toByteArray().length;
    }

    public int credentialType() {
        return type;
    }

    @Override
    public void encode(CborBuffer out) {
        out.writeUint16(type);
        if (type != BASIC) {
            throw new IllegalStateException("Unsupported credential type " + type);
        }
        out.writeVarBytes(identity);
    }

    public static Credential read(TlsReader reader) {
        int type = reader.readUint16();
        // Only type 1 is accepted, so any other type throws before the identity vector is read.
        if (type != BASIC) {
            throw new IllegalArgumentException("Unsupported credential type " + type);
        }
        return new Credential(type, reader.readVector());
    }

    @Override
    public boolean equals(Object other) {
        // The identities are compared by content with Arrays.equals, because plain array equality
        // compares references; hashCode uses Arrays.hashCode to match.
        return other instanceof Credential && ((Credential) other).type == type && Arrays.equals(((Credential) other).identity, identity);
    }

    @Override
    public int hashCode() {
        return type * 31 + Arrays.hashCode(identity);
    }
}
