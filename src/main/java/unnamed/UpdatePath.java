package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * RFC 9420 UpdatePath: the committer's new leaf and, for each node of its filtered direct path,
 * the node's new HPKE public key and the path secret sealed to each node of the copath
 * resolution (HPKECiphertext as ByteEntry: key = kem_output, value = ciphertext).
 */
public final class UpdatePath implements Encodable {
    public final LeafNode leafNode;
    public final List<byte[]> publicKeys;
    public final List<List<ByteEntry>> encryptedPathSecrets;

    public UpdatePath(LeafNode leafNode, List<byte[]> publicKeys, List<List<ByteEntry>> encryptedPathSecrets) {
        this.leafNode = leafNode;
        this.publicKeys = publicKeys;
        this.encryptedPathSecrets = encryptedPathSecrets;
    }

    @Override
    public void encode(CborBuffer out) {
        leafNode.writeTo(out);
        CborBuffer nodes = new CborBuffer('\0', 3);
        for (int i = 0; i < publicKeys.size(); i++) {
            nodes.writeVarBytes(publicKeys.get(i));
            CborBuffer secrets = new CborBuffer('\0', 3);
            for (ByteEntry ciphertext : encryptedPathSecrets.get(i)) {
                secrets.writeVarBytes(ciphertext.key);
                secrets.writeVarBytes(ciphertext.value);
            }
            nodes.writeVarBytes(secrets.toByteArray());
        }
        out.writeVarBytes(nodes.toByteArray());
    }

    public static UpdatePath read(TlsReader reader) {
        LeafNode leaf = new LeafNode(LeafKey.read(reader));
        TlsReader nodes = new TlsReader(reader.readVector());
        ArrayList<byte[]> keys = new ArrayList<>();
        ArrayList<List<ByteEntry>> secrets = new ArrayList<>();
        while (nodes.hasRemaining()) {
            keys.add(nodes.readVector());
            TlsReader inner = new TlsReader(nodes.readVector());
            ArrayList<ByteEntry> list = new ArrayList<>();
            while (inner.hasRemaining()) {
                list.add(new ByteEntry(inner.readVector(), inner.readVector()));
            }
            secrets.add(list);
        }
        return new UpdatePath(leaf, keys, secrets);
    }
}
