/*
 * Reads an MLS leaf node record from a TLS reader, field by field, and wraps the values in the
 * same record type that LeafContent encodes and signs.
 */
package unnamed;

import java.util.List;

/** The MLS LeafNode record (see LeafContent) under the name the ratchet tree uses; records are made and read here. */
public class LeafKey extends LeafContent {
    public LeafKey(byte[] encryptionKey, byte[] signatureKey, Credential credential, Capabilities capabilities,
                   LeafNodeSource source, Lifetime lifetime, byte[] parentHash, List extensions, byte[] signature) {
        super(encryptionKey, signatureKey, credential, capabilities, source, lifetime, parentHash, extensions, signature);
    }

    /**
     * Fields are read in the same order writeContent and encode write them, ending with the
     * signature.
     */
    public static LeafKey read(TlsReader reader) {
        byte[] encryptionKey = reader.readVector();
        byte[] signatureKey = reader.readVector();
        Credential credential = Credential.read(reader);
        Capabilities capabilities = Capabilities.read(reader);
        // An unknown source byte makes fromValue throw, which ends the read.
        LeafNodeSource source = LeafNodeSource.fromValue(reader.readUint8());
        Lifetime lifetime = null;
        byte[] parentHash = null;
        // Update leaves carry neither a lifetime nor a parent hash, so both stay null for them.
        if (source == LeafNodeSource.KEY_PACKAGE) {
            lifetime = Lifetime.read(reader);
        } else if (source == LeafNodeSource.COMMIT) {
            parentHash = reader.readVector();
        }
        List extensions = Extension.readList(reader);
        byte[] signature = reader.readVector();
        return new LeafKey(encryptionKey, signatureKey, credential, capabilities, source, lifetime, parentHash, extensions, signature);
    }
}
