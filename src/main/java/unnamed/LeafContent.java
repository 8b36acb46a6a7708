package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The MLS LeafNode record (RFC 9420 7.2): encryption and signature keys, credential,
 * capabilities, source (with its lifetime or parent hash), extensions and signature. The tree's
 * leaf variant (LeafNode) wraps one; every record object is a LeafKey (the ratchet tree's name).
 */
public class LeafContent implements Encodable {
    public final byte[] encryptionKey;
    /** The HPKE public key under the name the ratchet tree reads (the same array as encryptionKey). */
    public final byte[] keyBytes;
    public final byte[] signatureKey;
    public final Credential credential;
    public final Capabilities capabilities;
    public final LeafNodeSource source;
    public final Lifetime lifetime;
    public final byte[] parentHash;
    public final List extensions;
    public final byte[] signature;

    protected LeafContent(byte[] encryptionKey, byte[] signatureKey, Credential credential, Capabilities capabilities,
                          LeafNodeSource source, Lifetime lifetime, byte[] parentHash, List extensions, byte[] signature) {
        this.encryptionKey = encryptionKey;
        this.keyBytes = encryptionKey;
        this.signatureKey = signatureKey;
        this.credential = credential;
        this.capabilities = capabilities;
        this.source = source;
        this.lifetime = lifetime;
        this.parentHash = parentHash;
        this.extensions = extensions;
        this.signature = signature;
    }

    /** The LeafNode fields up to the extensions (LeafNodeTBS without its group binding). */
    public void writeContent(CborBuffer out) {
        out.writeVarBytes(encryptionKey);
        out.writeVarBytes(signatureKey);
        credential.encode(out);
        capabilities.encode(out);
        out.writeUint8(source.value);
        if (source == LeafNodeSource.KEY_PACKAGE) {
            lifetime.encode(out);
        } else if (source == LeafNodeSource.COMMIT) {
            out.writeVarBytes(parentHash);
        }
        Extension.writeList(out, extensions);
    }

    /**
     * LeafNodeTBS: the content, and for the update and commit sources the group id and the leaf
     * index the leaf is signed for.
     */
    public byte[] toBeSigned(byte[] groupId, Integer leafIndex) {
        CborBuffer out = new CborBuffer('\0', 3);
        writeContent(out);
        if (source != LeafNodeSource.KEY_PACKAGE) {
            out.writeVarBytes(groupId);
            out.writeUint32(leafIndex.intValue());
        }
        return out.toByteArray();
    }

    @Override
    public void encode(CborBuffer out) {
        writeContent(out);
        out.writeVarBytes(signature);
    }

    public void writeTo(CborBuffer out) {
        encode(out);
    }

    public byte[] toBytes() {
        CborBuffer out = new CborBuffer('\0', 3);
        encode(out);
        return out.toByteArray();
    }

    /** The Nostr pubkey (hex) of the basic credential. */
    public String identityHex() {
        return HexUtils.encode(credential.identity);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LeafContent && Arrays.equals(((LeafContent) other).toBytes(), toBytes());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(signature);
    }

    @Override
    public String toString() {
        return "LeafNode(identity=" + identityHex() + ", source=" + source + ")";
    }
}
