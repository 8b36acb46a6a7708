/*
 * Holds one RFC 9420 ratchet tree parent node and writes it out as that spec's ParentNode struct.
 * The encryption key is fixed at construction, and copy rebuilds a node with a new parent hash or
 * leaf list. Equality and hashing go by array contents, so two nodes built from equal bytes match.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * RFC 9420 ParentNode: the HPKE public key of the node (encryption_key; `keyBytes` is the same
 * array), its parent_hash and the unmerged leaf indices.
 */
public final class ParentNode implements Encodable {
    public final byte[] encryptionKey;
    public final byte[] keyBytes;
    public final byte[] parentHash;
    public final List unmergedLeaves;

    public ParentNode(byte[] encryptionKey, byte[] parentHash, List unmergedLeaves) {
        this.encryptionKey = encryptionKey;
        this.keyBytes = encryptionKey;
        this.parentHash = parentHash;
        this.unmergedLeaves = unmergedLeaves;
    }

    /** Data-class copy: mask bit 1 keeps the parent hash, bit 2 keeps the unmerged leaves (the key is always kept). */
    public static ParentNode copy$default(ParentNode node, byte[] parentHash, List unmergedLeaves, int mask) {
        // A set mask bit keeps the old value and a clear bit takes the argument: mask 4 replaces
        // the parent hash but keeps the leaves, and mask 6 gives an equal node.
        return new ParentNode(node.encryptionKey, (mask & 2) != 0 ? node.parentHash : parentHash,
                (mask & 4) != 0 ? node.unmergedLeaves : unmergedLeaves);
    }

    public static ParentNode copy(ParentNode node, byte[] parentHash, List unmergedLeaves, int mask) {
        return copy$default(node, parentHash, unmergedLeaves, mask);
    }

    @Override
    public void encode(CborBuffer out) {
        out.writeVarBytes(encryptionKey);
        out.writeVarBytes(parentHash);
        // The leaf indices are first gathered in their own buffer, four bytes each, so the whole
        // list goes out as one writeVarBytes field; two leaves give 8 bytes.
        CborBuffer leaves = new CborBuffer('\0', 3);
        for (Object leaf : unmergedLeaves) {
            leaves.writeUint32(((Number) leaf).intValue());
        }
        out.writeVarBytes(leaves.toByteArray());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParentNode)) {
            return false;
        }
        ParentNode that = (ParentNode) other;
        // Arrays.equals compares contents where == would compare identity; keyBytes is the same
        // array as encryptionKey, so it needs no check of its own.
        return Arrays.equals(encryptionKey, that.encryptionKey) && Arrays.equals(parentHash, that.parentHash)
                && unmergedLeaves.equals(that.unmergedLeaves);
    }

    @Override
    public int hashCode() {
        return (Arrays.hashCode(encryptionKey) * 31 + Arrays.hashCode(parentHash)) * 31 + unmergedLeaves.hashCode();
    }

    @Override
    public String toString() {
        return "ParentNode(encryptionKey=" + HexUtils.encode(encryptionKey) + ", unmergedLeaves=" + unmergedLeaves + ")";
    }
}
