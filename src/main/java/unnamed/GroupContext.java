package unnamed;

import java.util.List;

/**
 * RFC 9420 GroupContext: version, cipher suite, group id, epoch, tree hash, confirmed transcript
 * hash and the group context extensions. Its encoding is the context of the key schedule and of
 * members' signatures.
 */
public final class GroupContext implements Encodable, MlsGroupContext {
    public final int version;
    public final int cipherSuite;
    public final byte[] groupId;
    public final long epoch;
    public final byte[] treeHash;
    public final byte[] confirmedTranscriptHash;
    public final List extensions;

    public GroupContext(int version, int cipherSuite, byte[] groupId, long epoch, byte[] treeHash,
                        byte[] confirmedTranscriptHash, List extensions) {
        this.version = version;
        this.cipherSuite = cipherSuite;
        this.groupId = groupId;
        this.epoch = epoch;
        this.treeHash = treeHash;
        this.confirmedTranscriptHash = confirmedTranscriptHash;
        this.extensions = extensions;
    }

    @Override
    public long getEpoch() {
        return epoch;
    }

    /** The context of the next epoch: the epoch advanced, the new tree hash, transcript hash and extensions. */
    public GroupContext next(byte[] treeHash, byte[] confirmedTranscriptHash, List extensions) {
        return new GroupContext(version, cipherSuite, groupId, epoch + 1, treeHash, confirmedTranscriptHash, extensions);
    }

    @Override
    public void encode(CborBuffer out) {
        out.writeUint16(version);
        out.writeUint16(cipherSuite);
        out.writeVarBytes(groupId);
        out.writeUint64(epoch);
        out.writeVarBytes(treeHash);
        out.writeVarBytes(confirmedTranscriptHash);
        Extension.writeList(out, extensions);
    }

    public static GroupContext read(TlsReader reader) {
        return new GroupContext(reader.readUint16(), reader.readUint16(), reader.readVector(), reader.readUint64(),
                reader.readVector(), reader.readVector(), Extension.readList(reader));
    }

    /** The data of the first extension of the type, or null. */
    public byte[] extensionData(int type) {
        for (Object extension : extensions) {
            if (((Extension) extension).type == type) {
                return ((Extension) extension).data;
            }
        }
        return null;
    }
}
