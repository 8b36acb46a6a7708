package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A group's entries being edited for a commit, keyed by number (extension types and the local
 * leaf's index): read, set and remove entries, list them in insertion order, then build.
 */
public class GroupState {
    public int leafIndex;
    private final LinkedHashMap<Integer, byte[]> extensions = new LinkedHashMap<>();

    public GroupState(int leafIndex) {
        this.leafIndex = leafIndex;
    }

    public final byte[] getExtension(int type) {
        return extensions.get(type);
    }

    public final void setExtension(int type, byte[] value) {
        extensions.put(type, value);
    }

    public final void removeExtension(int type) {
        extensions.remove(type);
    }

    /** Every entry as a PairValue of its number and its bytes, in insertion order. */
    public final ArrayList listExtensions() {
        ArrayList entries = new ArrayList();
        for (Map.Entry<Integer, byte[]> entry : extensions.entrySet()) {
            entries.add(new PairValue(entry.getKey(), entry.getValue()));
        }
        return entries;
    }

    /** The edited state, finished. */
    public static GroupState build(GroupState state) {
        return state;
    }

    // ---------------------------------------------------------------------------------------
    // mls: the MLS role of the name, its state and membership view (MlsGroupBuilder's form).
    // The state machine (commit, join, messages) waits on MlsCryptoKt: pending/mls (merge.py).
    // ---------------------------------------------------------------------------------------

    public static final int VERSION = 1;
    public static final int CIPHER_SUITE = 1;
    public static final int WIRE_PUBLIC = 1;
    public static final int WIRE_PRIVATE = 2;

    public GroupContext context;
    public RatchetTree tree;
    public int ownIndex;
    public EpochSecrets secrets;
    public RatchetState secretTree;
    public byte[] epochSecret;
    public byte[] signingKey;
    public byte[] encryptionKey;
    public byte[] interimTranscriptHash;
    /** HPKE private keys of the nodes this member knows: its leaf (node 2 * ownIndex) and parents on its path. */
    public java.util.HashMap<Integer, byte[]> nodeKeys = new java.util.HashMap<>();
    /** False once this member was removed (or left). */
    public boolean active = true;

    /** The builder's form (MlsGroupBuilder): the unused trailing values and the defaults mask are ignored. */
    public GroupState(GroupContext context, RatchetTree tree, int ownIndex, EpochSecrets secrets, RatchetState secretTree,
                      byte[] epochSecret, byte[] signingKey, byte[] encryptionKey, byte[] interimTranscriptHash,
                      Object unused1, Object unused2, Object unused3, Object unused4, Object unused5, Object suite,
                      Object unused6, Object unused7, int mask) {
        this(ownIndex);
        this.context = context;
        this.tree = tree;
        this.secrets = secrets;
        this.secretTree = secretTree;
        this.epochSecret = epochSecret;
        this.signingKey = signingKey;
        this.encryptionKey = encryptionKey;
        this.interimTranscriptHash = interimTranscriptHash;
        this.ownIndex = ownIndex;
        nodeKeys.put(2 * ownIndex, encryptionKey);
    }

    public MlsGroupContext getContext() {
        return context;
    }

    // --- membership view ---

    /** The occupied leaves as PairValue(index, LeafNode). */
    public java.util.ArrayList leaves() {
        java.util.ArrayList out = new java.util.ArrayList();
        for (int i = 0; i < tree.leafCount; i++) {
            LeafNode leaf = leafAt(i);
            if (leaf != null) {
                out.add(new PairValue(i, leaf));
            }
        }
        return out;
    }

    public LeafNode leafAt(int index) {
        return tree.leafAt(index);
    }

    /** The hex Nostr pubkeys of the members, by leaf order. */
    public java.util.ArrayList<String> members() {
        java.util.ArrayList<String> out = new java.util.ArrayList<>();
        for (Object entry : leaves()) {
            out.add(((LeafNode) ((PairValue) entry).second).leafNode.identityHex());
        }
        return out;
    }

    public int indexOf(String identityHex) {
        for (Object entry : leaves()) {
            if (((LeafNode) ((PairValue) entry).second).leafNode.identityHex().equalsIgnoreCase(identityHex)) {
                return ((Number) ((PairValue) entry).first).intValue();
            }
        }
        return -1;
    }

    public String identityOf(int leafIndex) {
        LeafNode leaf = leafAt(leafIndex);
        return leaf == null ? null : leaf.leafNode.identityHex();
    }

    /** The group's key for the kind-445 outer layer: MLS-Exporter("marmot", "group-event", 32) (MIP-03). */
    public byte[] outerKey() {
        return KeySchedule.export(secrets.exporterSecret, "marmot", "group-event".getBytes(java.nio.charset.StandardCharsets.UTF_8), 32);
    }
}
