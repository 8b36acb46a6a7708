/*
 * Holds one member's view of an MLS group (GroupContext, ratchet tree, epoch secrets, secret tree,
 * signing and HPKE keys) and moves it from epoch to epoch, alongside a small insertion-ordered map
 * of numbered byte entries. A state comes from create, from join with a Welcome, or from the long
 * constructor; the int-only constructor leaves every MLS field null, so the framing methods need
 * one of the others. Outgoing proposals and commits are signed PublicMessages tagged with the
 * current membership key, and application data goes out as PrivateMessages keyed from the secret
 * tree. Incoming PublicMessages must pass through readPublicMessage first, because
 * verifiesMembership and stage rely on the raw bytes it records in READ_TAGS. commit and
 * processCommit leave the receiving state as it is: they build a copy, apply the proposals and the
 * UpdatePath to it, and let EpochTransition derive the next epoch's secrets once the commit's
 * signature is known.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A group's entries being edited for a commit, keyed by number (extension types and the local
 * leaf's index): read, set and remove entries, list them in insertion order, then build.
 */
public class GroupState implements MlsGroupState {
    /**
     * Set from the int constructor, which the long constructor and copyForNextEpoch both call with
     * ownIndex, so it starts equal to ownIndex; nothing in this class writes it afterwards.
     */
    public int leafIndex;
    /**
     * LinkedHashMap order: setting a number that already has an entry replaces its bytes but keeps
     * its place, while a number that is removed and then set again moves to the end.
     */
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
        // A fresh raw list of PairValue objects is built on each call, and callers cast the number
        // and bytes back out; the byte arrays are the stored ones, so changing them changes the
        // entries.
        ArrayList entries = new ArrayList();
        for (Map.Entry<Integer, byte[]> entry : extensions.entrySet()) {
            entries.add(new PairValue(entry.getKey(), entry.getValue()));
        }
        return entries;
    }

    /** The edited state, finished. */
    public static GroupState build(GroupState state) {
        // Returns the same instance, not a copy, so later edits to state show through the result.
        return state;
    }

    // ---------------------------------------------------------------------------------------
    // mls: the MLS role of the name, its state and membership view (MlsGroupBuilder's form).
    // The state machine (commit, join, messages) waits on MlsCryptoKt: pending/mls (merge.py).
    // ---------------------------------------------------------------------------------------

    public static final int VERSION = 1;
    public static final int CIPHER_SUITE = 1;
    /**
     * Wire format codes that toBeSigned writes into FramedContentTBS: a signature made under one
     * code verifies only under the same code, so PublicMessage and PrivateMessage signatures
     * cannot be swapped.
     */
    public static final int WIRE_PUBLIC = 1;
    public static final int WIRE_PRIVATE = 2;

    /**
     * Null after the int constructor. In a commit it is replaced first by a provisional next-epoch
     * context and then by EpochTransition.finish with the confirmed transcript hash.
     */
    public GroupContext context;
    public RatchetTree tree;
    public int ownIndex;
    /**
     * Source of the membership, sender data, exporter, confirmation, welcome and init secrets read
     * below.
     */
    public EpochSecrets secrets;
    /**
     * Per-leaf key chains for application messages, sized to the tree's leaf count when built.
     */
    public RatchetState secretTree;
    public byte[] epochSecret;
    /**
     * Private signature key for FramedContentTBS and GroupInfoTBS signatures; copied unchanged
     * into each next epoch.
     */
    public byte[] signingKey;
    /**
     * HPKE private key of the own leaf. commit replaces it with a fresh one, and processCommit
     * carries it over unchanged.
     */
    public byte[] encryptionKey;
    /**
     * Input to EpochTransition.finish: the next confirmed transcript hash is hashed from this
     * value together with the commit's wire format, content and signature.
     */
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
        // Also sets leafIndex; ownIndex is set again below to the same value.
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
        // Leaves sit at even node indices, so the leaf key goes under 2 * ownIndex, where
        // processCommit finds it when a path secret is sealed straight to this leaf. For example,
        // ownIndex 3 stores its key under node 6.
        nodeKeys.put(2 * ownIndex, encryptionKey);
    }

    public MlsGroupContext getContext() {
        return context;
    }

    // --- membership view ---

    /** The occupied leaves as PairValue(index, LeafNode). */
    public java.util.ArrayList leaves() {
        // Walks leaf indices 0 to leafCount - 1 and skips blank leaves, so the first value of each
        // pair is a leaf index, not a node index.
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

    // --- the own leaf's app components (BoundAction 23, the commit StoreOperation 1 builds) ---

    /** The own leaf's next capabilities and extensions, PairValue(Capabilities, extensions), kept for buildLeaf. */
    public Object pendingLeafData;

    /** The extension types a leaf's capabilities list. */
    public static Iterable capabilityTypes(LeafNode leaf) {
        return leaf.capabilities.extensions;
    }

    /** The set of types the own leaf's supported types are checked against: not in the tree. */
    public java.util.Set rosterIndices() {
        throw new UnsupportedOperationException("GroupState.rosterIndices: body not in the tree");
    }

    /** The own leaf rebuilt from pendingLeafData: not in the tree. */
    public static Object buildLeaf(GroupState group) {
        throw new UnsupportedOperationException("GroupState.buildLeaf: body not in the tree");
    }

    /** The hex Nostr pubkeys of the members, by leaf order. */
    public java.util.ArrayList<String> members() {
        java.util.ArrayList<String> out = new java.util.ArrayList<>();
        for (Object entry : leaves()) {
            // Entries follow leaf order but skip blank leaves, so list positions differ from leaf
            // indices after a removal: with only leaves 0 and 2 occupied, the second entry is leaf
            // 2.
            out.add(((LeafNode) ((PairValue) entry).second).leafNode.identityHex());
        }
        return out;
    }

    public int indexOf(String identityHex) {
        for (Object entry : leaves()) {
            // The hex comparison ignores case. The first matching leaf is returned, and -1 means
            // that no occupied leaf has that identity.
            if (((LeafNode) ((PairValue) entry).second).leafNode.identityHex().equalsIgnoreCase(identityHex)) {
                return ((Number) ((PairValue) entry).first).intValue();
            }
        }
        return -1;
    }

    public String identityOf(int leafIndex) {
        LeafNode leaf = leafAt(leafIndex);
        // Null for a blank leaf.
        return leaf == null ? null : leaf.leafNode.identityHex();
    }

    /** The group's key for the kind-445 outer layer: MLS-Exporter("marmot", "group-event", 32) (MIP-03). */
    public byte[] outerKey() {
        // Taken from the current epoch's exporter secret, so it changes with each epoch; commit
        // hands the old epoch's key back as previousOuterKey.
        return KeySchedule.export(secrets.exporterSecret, "marmot", "group-event".getBytes(java.nio.charset.StandardCharsets.UTF_8), 32);
    }

    // ---------------------------------------------------------------------------------------
    // The MLS role of the name: one member's state of an MLS group (RFC 9420) and its state
    // machine. Handshake messages are PublicMessages (signed, membership-tagged), application
    // messages PrivateMessages (secret-tree keys, sender data sealed). Commits always carry an
    // UpdatePath, so every epoch has a fresh commit secret.
    // ---------------------------------------------------------------------------------------

    /** Proposals received as PublicMessages, to be committed by the next commit of this member. */
    public java.util.ArrayList<Proposal> pendingProposals = new java.util.ArrayList<>();

    /** A new group with this member (identity: 32-byte Nostr pubkey) alone at leaf 0, at epoch 0. */
    public static GroupState create(byte[] identity, KeyPairHolder signature, java.util.List extensions, byte[] groupId) {
        // The private half becomes the leaf's encryptionKey, which the long constructor also seeds
        // into nodeKeys.
        ExchangeKeyPair encryption = HpkeKeys.generate();
        LeafNode leaf = LeafNodes.create(encryption.publicKey, signature.publicKey, identity, LeafNodeSource.KEY_PACKAGE,
                signature.privateKey, null, null, null, defaultCapabilities(), java.util.Collections.emptyList(), null, 0);
        // A one-leaf tree. The tree hash below is taken after setLeaf, so it covers the creator's
        // leaf.
        RatchetTree tree = new RatchetTree(1);
        tree.setLeaf(0, leaf);
        // Epoch 0 with an empty confirmed transcript hash and the caller's extensions.
        GroupContext context = new GroupContext(VERSION, CIPHER_SUITE, groupId, 0L, tree.treeHash(), new byte[0], extensions);
        // Epoch 0 has no predecessor: its init secret is random (RFC 9420 8).
        EpochSecrets secrets = new KeySchedule(context.encode()).derive(CryptoRandom.randomBytes(32), new byte[32], new byte[32]);
        // The secret tree has one leaf chain, and the interim transcript hash stays empty until
        // the first commit.
        return new GroupState(context, tree, 0, secrets, new RatchetState(1, secrets.encryptionSecret), secrets.epochSecret,
                signature.privateKey, encryption.privateKey, new byte[0], null, null, null, null, null, null, null, null, 0);
    }

    public static Capabilities defaultCapabilities() {
        return new Capabilities(19, java.util.Arrays.asList(6, 62190, 62161), java.util.Arrays.asList(8, 10));
    }

    /** A KeyPackage (and its private keys) for identity, signed with signature. */
    public static KeyPackageBundle newKeyPackage(byte[] identity, KeyPairHolder signature) {
        // Two separate HPKE key pairs: the init key is what a Welcome's group secrets are sealed
        // to, and the encryption key becomes the leaf key once the member joins.
        ExchangeKeyPair init = HpkeKeys.generate();
        ExchangeKeyPair encryption = HpkeKeys.generate();
        LeafNode leaf = LeafNodes.create(encryption.publicKey, signature.publicKey, identity, LeafNodeSource.KEY_PACKAGE,
                signature.privateKey, null, null, null, defaultCapabilities(), java.util.Collections.emptyList(), null, 0);
        // Built first with an empty signature only to get the bytes to sign, then rebuilt with the
        // signature in place.
        KeyPackage unsigned = new KeyPackage(VERSION, CIPHER_SUITE, init.publicKey, leaf, java.util.Collections.emptyList(), new byte[0]);
        byte[] sig = MlsSignatures.signWithLabel("KeyPackageTBS", signature.privateKey, unsigned.toBeSigned());
        KeyPackage keyPackage = new KeyPackage(VERSION, CIPHER_SUITE, init.publicKey, leaf, java.util.Collections.emptyList(), sig);
        // join needs all three private keys: the init key to open the Welcome, the encryption key
        // for the own leaf, and the signing key for later messages.
        return new KeyPackageBundle(keyPackage, init.privateKey, encryption.privateKey, signature.privateKey);
    }


    // --- framing ---

    /** FramedContent: group id, epoch, member sender, authenticated data (empty), content type and body. */
    private static byte[] framedContent(byte[] groupId, long epoch, int sender, ContentType type, byte[] body) {
        CborBuffer out = new CborBuffer('\0', 3);
        out.writeVarBytes(groupId);
        out.writeUint64(epoch);
        // The sender type is written as the SenderType ordinal, so the enum's order is the wire
        // encoding; readPublicMessage maps it back the same way.
        out.writeUint8(SenderType.MEMBER.ordinal());
        out.writeUint32(sender);
        // Authenticated data is always empty here, and decryptApplication rebuilds the content
        // with an empty one when it checks a signature.
        out.writeVarBytes(new byte[0]);
        out.writeUint8(type.code);
        // The body is written as given, with no length prefix, so callers pass a body that is
        // already encoded.
        out.writeBytes(body);
        return out.toByteArray();
    }

    /** FramedContentTBS for a member sender: version, wire format, content and this epoch's GroupContext. */
    private byte[] toBeSigned(int wireFormat, byte[] framed) {
        CborBuffer out = new CborBuffer('\0', 3);
        out.writeUint16(VERSION);
        out.writeUint16(wireFormat);
        out.writeBytes(framed);
        // The current GroupContext is part of the signed bytes, so a signature verifies only
        // against the state of the epoch it was made in; processCommit therefore checks it on the
        // old state, before it builds the next one.
        context.encode(out);
        return out.toByteArray();
    }

    private static byte[] mac(byte[] key, byte[] data) {
        return HmacHelper.compute("HmacSHA256", key, data);
    }

    private static byte[] opaque(byte[] bytes) {
        CborBuffer out = new CborBuffer('\0', 3);
        // Used to length-prefix the confirmation tag when the interim transcript hash is derived.
        out.writeVarBytes(bytes);
        return out.toByteArray();
    }

    /** The raw bytes and membership tag of PublicMessages read by publicMessageReader, for verifiesMembership. */
    private static final java.util.Map<PublicMessage, byte[][]> READ_TAGS = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /**
     * PublicMessage reader for PublicMessageCodec: the content of the result is the whole
     * FramedContent (what processPublicCommit and stageProposal take).
     */
    public static PublicMessage readPublicMessage(TlsReader reader) {
        // Takes every remaining byte, so the raw slices of content and authentication data can be
        // cut from one array later.
        byte[] rest = reader.readBytes(reader.remaining());
        TlsReader in = new TlsReader(rest);
        byte[] groupId = in.readVector();
        long epoch = in.readUint64();
        int senderTypeCode = in.readUint8();
        // Rejects codes outside the SenderType range before values() is indexed.
        if (senderTypeCode < 0 || senderTypeCode >= SenderType.values().length) {
            throw new MlsException("Invalid sender type " + senderTypeCode);
        }
        SenderType senderType = SenderType.values()[senderTypeCode];
        if (senderType != SenderType.MEMBER) {
            throw new MlsException("Only member senders are supported");
        }
        int sender = (int) in.readUint32();
        in.readVector();
        // The body is parsed only to find where FramedContent ends. Any content type other than
        // application or proposal is read as a commit.
        ContentType type = ContentType.fromValue(in.readUint8());
        if (type == ContentType.APPLICATION) {
            in.readVector();
        } else if (type == ContentType.PROPOSAL) {
            Proposal.read(in);
        } else {
            Commit.read(in);
        }
        // The bytes consumed so far make up the FramedContent: if rest is 200 bytes and 60 remain
        // after the body, framed is the first 140.
        int framedLength = rest.length - in.remaining();
        byte[] framed = java.util.Arrays.copyOf(rest, framedLength);
        byte[] signature = in.readVector();
        // Only commits carry a confirmation tag.
        byte[] confirmationTag = type == ContentType.COMMIT ? in.readVector() : null;
        // authEnd covers the content plus the signature and tag, which is the part of the
        // membership MAC input that follows the TBS prefix.
        int authEnd = rest.length - in.remaining();
        byte[] membershipTag = in.readVector();
        in.finish("PublicMessage");
        PublicMessage message = new PublicMessage(groupId, epoch, new LeafSender(senderType, sender), type, framed, signature, confirmationTag);
        // Stored so that verifiesMembership can recompute the MAC over the exact bytes received.
        READ_TAGS.put(message, new byte[][]{java.util.Arrays.copyOf(rest, authEnd), membershipTag});
        return message;
    }

    private byte[] publicMessage(ContentType type, byte[] body, boolean withConfirmation, byte[][] confirmationOut,
                                 EpochTransition transition) {
        // Framed under this state's epoch and own leaf index, and signed over this state's
        // context.
        byte[] framed = framedContent(context.groupId, context.epoch, ownIndex, type, body);
        byte[] signature = MlsSignatures.signWithLabel("FramedContentTBS", signingKey, toBeSigned(WIRE_PUBLIC, framed));
        CborBuffer auth = new CborBuffer('\0', 3);
        auth.writeVarBytes(signature);
        // For a commit, the confirmed transcript hash covers the signature, so finish can run only
        // here, after signing; its confirmation tag then joins the authentication data.
        if (transition != null) {
            transition.finish(framed, signature, WIRE_PUBLIC);
            auth.writeVarBytes(transition.confirmationTag);
        }
        byte[] authBytes = auth.toByteArray();
        // The membership MAC input is FramedContentTBS followed by the authentication data, which
        // is the signature plus the tag for commits.
        byte[] tbm = concat(toBeSigned(WIRE_PUBLIC, framed), authBytes);
        CborBuffer out = new CborBuffer('\0', 3);
        out.writeBytes(framed);
        out.writeBytes(authBytes);
        // Tagged with this state's membership key, which members still in the current epoch can
        // check.
        out.writeVarBytes(mac(secrets.membershipKey, tbm));
        return new MlsMessage(VERSION, WireFormat.PUBLIC_MESSAGE, out.toByteArray()).toBytes();
    }

    private static byte[] concat(byte[] a, byte[] b) {
        // Copies a and then b into one new array.
        byte[] out = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    /** The membership tag of a PublicMessage of this epoch (RFC 9420 6.2). */
    @Override
    public boolean verifiesMembership(PublicMessage message) {
        byte[][] read = READ_TAGS.get(message);
        // Also false when the message's epoch differs from this state's, because the MAC key and
        // context belong to one epoch.
        if (read == null || message.epoch != context.epoch) {
            return false;
        }
        byte[] framedAndAuth = read[0];
        // The TBS is rebuilt from this state's context, not from received bytes.
        byte[] tbs = toBeSigned(WIRE_PUBLIC, message.content);
        // The stored slice past the content length is the authentication data: with 180 stored
        // bytes and 140 bytes of content, bytes 140 to 179 are appended.
        byte[] tbm = concat(tbs, java.util.Arrays.copyOfRange(framedAndAuth, message.content.length, framedAndAuth.length));
        // Constant-time comparison of the recomputed tag with the received one.
        return java.security.MessageDigest.isEqual(mac(secrets.membershipKey, tbm), read[1]);
    }

    private void checkSignature(int sender, int wireFormat, byte[] framed, byte[] signature) {
        // The verifying key comes from the sender's leaf in this state's tree, so a sender whose
        // leaf is blank here fails before any signature check.
        LeafNode leaf = leafAt(sender);
        if (leaf == null) {
            throw new MlsException("Sender leaf " + sender + " is blank");
        }
        if (!MlsSignatures.verifyWithLabel("FramedContentTBS", leaf.signatureKey, toBeSigned(wireFormat, framed), signature)) {
            throw new MlsException("Invalid FramedContent signature of leaf " + sender);
        }
    }

    // --- application messages (PrivateMessage) ---

    /** Encrypts data as an application message of this epoch: the MLSMessage bytes. */
    public byte[] encryptApplication(byte[] data) {
        // The application body is the data as a length-prefixed vector, the same form
        // decryptApplication rebuilds to check the signature.
        CborBuffer body = new CborBuffer('\0', 3);
        body.writeVarBytes(data);
        byte[] framed = framedContent(context.groupId, context.epoch, ownIndex, ContentType.APPLICATION, body.toByteArray());
        byte[] signature = MlsSignatures.signWithLabel("FramedContentTBS", signingKey, toBeSigned(WIRE_PRIVATE, framed));
        // The key and nonce come from the own chain at its current application generation. The
        // same generation goes into the sender data, so the receiver derives the same key.
        int generation = secretTree.getChain(ownIndex).applicationGeneration;
        MessageKeys keys = secretTree.getMessageKey(ownIndex, generation);
        // Four random bytes are XORed into the start of the nonce. They travel in the sealed
        // sender data, so the receiver can apply the same XOR.
        byte[] reuseGuard = CryptoRandom.randomBytes(4);
        byte[] nonce = keys.nonce.clone();
        for (int i = 0; i < 4; i++) {
            nonce[i] ^= reuseGuard[i];
        }
        // The sealed plaintext is the data vector followed by the signature vector, with no
        // padding.
        CborBuffer plaintext = new CborBuffer('\0', 3);
        plaintext.writeVarBytes(data);
        plaintext.writeVarBytes(signature);
        byte[] ciphertext = MlsCryptoKt.encryptAesGcm(keys.key, nonce, contentAad(ContentType.APPLICATION), plaintext.toByteArray());
        CborBuffer senderData = new CborBuffer('\0', 3);
        senderData.writeUint32(ownIndex);
        // Masked so the generation is written as an unsigned 32-bit value.
        senderData.writeUint32(generation & 0xffffffffL);
        senderData.writeBytes(reuseGuard);
        // The sample is the first 32 ciphertext bytes, or the whole ciphertext if it is shorter.
        // The 16-byte key and 12-byte nonce for the sender data are expanded from it, so the
        // receiver can rebuild them from the ciphertext alone.
        byte[] sample = java.util.Arrays.copyOf(ciphertext, Math.min(ciphertext.length, 32));
        byte[] sealedSender = MlsCryptoKt.encryptAesGcm(KeySchedule.expandWithLabel(secrets.senderDataSecret, "key", sample, 16),
                KeySchedule.expandWithLabel(secrets.senderDataSecret, "nonce", sample, 12), senderAad(ContentType.APPLICATION),
                senderData.toByteArray());
        // The field order (group id, epoch, content type, empty authenticated data, sealed sender,
        // ciphertext) is the order in which decryptApplication reads them.
        CborBuffer out = new CborBuffer('\0', 3);
        out.writeVarBytes(context.groupId);
        out.writeUint64(context.epoch);
        out.writeUint8(ContentType.APPLICATION.code);
        out.writeVarBytes(new byte[0]);
        out.writeVarBytes(sealedSender);
        out.writeVarBytes(ciphertext);
        return new MlsMessage(VERSION, WireFormat.PRIVATE_MESSAGE, out.toByteArray()).toBytes();
    }

    /**
     * Binds the sealed sender data to the group id, epoch and content type.
     */
    private byte[] senderAad(ContentType type) {
        CborBuffer out = new CborBuffer('\0', 3);
        out.writeVarBytes(context.groupId);
        out.writeUint64(context.epoch);
        out.writeUint8(type.code);
        return out.toByteArray();
    }

    /**
     * The content AAD is the sender AAD followed by an empty authenticated-data vector, so the two
     * encryptions use different AAD bytes.
     */
    private byte[] contentAad(ContentType type) {
        CborBuffer out = new CborBuffer('\0', 3);
        out.writeBytes(senderAad(type));
        out.writeVarBytes(new byte[0]);
        return out.toByteArray();
    }

    /** A decrypted application message: its data, sender leaf and epoch. */
    public static final class Opened implements OpenedMessage, ProcessedMessage {
        private final byte[] content;
        private final int senderIndex;
        private final long epoch;

        public Opened(byte[] content, int senderIndex, long epoch) {
            this.content = content;
            this.senderIndex = senderIndex;
            this.epoch = epoch;
        }

        @Override
        public byte[] getContent() {
            return content;
        }

        @Override
        public int getSenderIndex() {
            return senderIndex;
        }

        @Override
        public long getEpoch() {
            return epoch;
        }

        @Override
        public ContentType getContentType() {
            return ContentType.APPLICATION;
        }
    }

    /**
     * Opens a PrivateMessage application message of this epoch. A generation already used
     * (a replay) and a wrong signature throw.
     */
    public Opened decryptApplication(byte[] messageBytes) {
        // The outer MLSMessage is parsed first, and only a PrivateMessage body goes on.
        MlsMessage message = MlsMessageCodec.read(new TlsReader(messageBytes));
        if (message.wireFormat != WireFormat.PRIVATE_MESSAGE) {
            throw new MlsException("not a PrivateMessage");
        }
        TlsReader in = new TlsReader(message.body);
        byte[] groupId = in.readVector();
        long epoch = in.readUint64();
        ContentType type = ContentType.fromValue(in.readUint8());
        in.readVector();
        byte[] sealedSender = in.readVector();
        byte[] ciphertext = in.readVector();
        in.finish("PrivateMessage");
        // The group and epoch are checked before any decryption, since the secrets used below
        // belong to this state's epoch only.
        if (!java.util.Arrays.equals(groupId, context.groupId) || epoch != context.epoch) {
            throw new MlsException("PrivateMessage of another group or epoch");
        }
        if (type != ContentType.APPLICATION) {
            throw new MlsException("Only application content is sent as PrivateMessage");
        }
        // Uses the same sample rule as encryptApplication, so the key and nonce match what the
        // sender used.
        byte[] sample = java.util.Arrays.copyOf(ciphertext, Math.min(ciphertext.length, 32));
        TlsReader senderData = new TlsReader(MlsCryptoKt.decryptAesGcm(KeySchedule.expandWithLabel(secrets.senderDataSecret, "key", sample, 16),
                KeySchedule.expandWithLabel(secrets.senderDataSecret, "nonce", sample, 12), senderAad(type), sealedSender));
        int sender = (int) senderData.readUint32();
        int generation = (int) senderData.readUint32();
        byte[] reuseGuard = senderData.readBytes(4);
        // A blank sender leaf is rejected before its message keys are derived.
        if (leafAt(sender) == null) {
            throw new MlsException("PrivateMessage from blank leaf " + sender);
        }
        MessageKeys keys = secretTree.getMessageKey(sender, generation);
        byte[] nonce = keys.nonce.clone();
        // Applies the sender's reuse guard to the chain nonce with the same XOR it used.
        for (int i = 0; i < 4; i++) {
            nonce[i] ^= reuseGuard[i];
        }
        TlsReader plain = new TlsReader(MlsCryptoKt.decryptAesGcm(keys.key, nonce, contentAad(type), ciphertext));
        byte[] data = plain.readVector();
        byte[] signature = plain.readVector();
        CborBuffer body = new CborBuffer('\0', 3);
        body.writeVarBytes(data);
        // The signature is checked only after decryption, against FramedContent rebuilt from the
        // leaf index in the sender data, the header's group and epoch, and empty authenticated
        // data.
        checkSignature(sender, WIRE_PRIVATE, framedContent(groupId, epoch, sender, type, body.toByteArray()), signature);
        return new Opened(data, sender, epoch);
    }

    // --- proposals ---

    /** A proposal of this member as a PublicMessage (leaving: a SelfRemove). */
    public byte[] proposalMessage(Proposal proposal) {
        // A PublicMessage with no confirmation tag, tagged with the current membership key.
        return publicMessage(ContentType.PROPOSAL, proposal.encode(), false, null, null);
    }

    /** Checks and keeps a member's proposal (a PublicMessage read by readPublicMessage) for the next commit. */
    public void stage(PublicMessage message) {
        // The membership check comes first; it also fails for a message of another epoch or one
        // that readPublicMessage did not read.
        if (!verifiesMembership(message)) {
            throw new MlsException("Proposal failed membership verification");
        }
        TlsReader in = new TlsReader(message.content);
        // Skips the group id, epoch, sender type, authenticated data and content type to reach the
        // proposal, keeping the sender's leaf index on the way.
        in.readVector();
        in.readUint64();
        in.readUint8();
        int sender = (int) in.readUint32();
        in.readVector();
        in.readUint8();
        Proposal proposal = Proposal.read(in);
        // The signature is checked against the sender's current leaf once the proposal has parsed.
        checkSignature(sender, WIRE_PUBLIC, message.content, message.signature);
        if (proposal instanceof Proposal.SelfRemove) {
            // A SelfRemove becomes a Remove of the sender's own leaf, so applyProposals handles
            // only Remove.
            proposal = new Proposal.Remove(sender);
        }
        // Nothing here drops duplicates: a second Remove of the same leaf makes the next commit
        // throw, because that leaf is blank by then.
        pendingProposals.add(proposal);
    }

    // --- commits ---

    /** The outcome of this member's commit: the commit message, the Welcome (or null) and the state of the next epoch. */
    public static final class CommitOutcome implements CommitResult {
        public final byte[] commit;
        /**
         * Null when the commit adds no member.
         */
        public final byte[] welcome;
        /**
         * The next epoch's state, which the committer switches to after publishing.
         */
        public final GroupState next;
        /** The outer key of the epoch the commit was made in: the members still there read it with that key. */
        public final byte[] previousOuterKey;

        CommitOutcome(byte[] commit, byte[] welcome, GroupState next, byte[] previousOuterKey) {
            this.commit = commit;
            this.welcome = welcome;
            this.next = next;
            this.previousOuterKey = previousOuterKey;
        }
    }

    /** Builds and signs the epoch change of a commit; finish() runs once the commit is signed. */
    private final class EpochTransition {
        final GroupState next;
        final byte[] commitSecret;
        /**
         * Null until finish runs.
         */
        byte[] confirmationTag;

        EpochTransition(GroupState next, byte[] commitSecret) {
            this.next = next;
            this.commitSecret = commitSecret;
        }

        void finish(byte[] framed, byte[] signature, int wireFormat) {
            CborBuffer input = new CborBuffer('\0', 3);
            input.writeUint16(wireFormat);
            input.writeBytes(framed);
            input.writeVarBytes(signature);
            // Confirmed transcript hash: the enclosing state's interim hash, hashed with the wire
            // format, the content and the length-prefixed signature.
            byte[] confirmed = Digests.hash(interimTranscriptHash, input.toByteArray());
            GroupContext context = next.context;
            // Only the confirmed transcript hash is replaced, so the caller must already have put
            // the provisional context (epoch + 1, new tree hash) into next.
            next.context = new GroupContext(context.version, context.cipherSuite, context.groupId, context.epoch, context.treeHash,
                    confirmed, context.extensions);
            // Key schedule over the final context, chained from the current epoch's init secret
            // and the commit secret.
            EpochSecrets derived = new KeySchedule(next.context.encode()).derive(secrets.initSecret, commitSecret, new byte[32]);
            next.secrets = derived;
            next.epochSecret = derived.epochSecret;
            // A fresh secret tree sized to next's leaf count, so key generations restart in the
            // new epoch.
            next.secretTree = new RatchetState(next.tree.leafCount, derived.encryptionSecret);
            confirmationTag = mac(derived.confirmationKey, confirmed);
            // The next epoch's interim hash is the confirmed hash hashed with the length-prefixed
            // confirmation tag, the same formula join uses.
            next.interimTranscriptHash = Digests.hash(confirmed, opaque(confirmationTag));
        }
    }

    private GroupState copyForNextEpoch() {
        // Copies only what carries across epochs. The context is shared until it is replaced; the
        // secrets, secret tree, epoch secret and interim hash stay null until
        // EpochTransition.finish; and the entries map and pendingProposals start empty.
        GroupState next = new GroupState(ownIndex);
        next.context = context;
        next.tree = copyTree(tree);
        next.ownIndex = ownIndex;
        next.signingKey = signingKey;
        next.encryptionKey = encryptionKey;
        // A new map, so key changes on next leave this state's keys alone.
        next.nodeKeys = new java.util.HashMap<>(nodeKeys);
        return next;
    }

    private static RatchetTree copyTree(RatchetTree tree) {
        // A new node list, so setting or removing entries in the copy leaves the original's list
        // alone; the node objects themselves are shared.
        RatchetTree copy = new RatchetTree(new java.util.ArrayList(tree.nodes));
        copy.leafCount = tree.leafCount;
        return copy;
    }

    /** Applies the proposals to the tree of next; returns the leaves added (index -> KeyPackage). */
    private static java.util.LinkedHashMap<Integer, KeyPackage> applyProposals(GroupState next, java.util.List<Proposal> proposals) {
        // The last GroupContextExtensions in the list wins, and it is put into the context only at
        // the end.
        java.util.List extensions = next.context.extensions;
        for (Proposal proposal : proposals) {
            if (proposal instanceof Proposal.GroupContextExtensions) {
                extensions = ((Proposal.GroupContextExtensions) proposal).extensions;
            }
        }
        // Whatever the list order, all removes run before any add.
        for (Proposal proposal : proposals) {
            if (proposal instanceof Proposal.Remove) {
                int removed = ((Proposal.Remove) proposal).removed;
                if (next.leafAt(removed) == null) {
                    throw new MlsException("Remove of blank leaf " + removed);
                }
                // The leaf and every parent on its direct path are blanked, and the private keys
                // this member held for those parents are dropped.
                next.tree.setLeafKey(removed, null);
                for (Object node : ComposeUiHelpers2.directPath(removed, next.tree.leafCount)) {
                    int index = ((Number) node).intValue();
                    // The guard skips direct path indices that lie past the end of the node list.
                    if (index < next.tree.nodes.size()) {
                        next.tree.nodes.set(index, null);
                    }
                    next.nodeKeys.remove(index);
                }
            }
        }
        // Truncating between the removes and the adds gives the adds the shrunk width.
        truncate(next.tree);
        java.util.LinkedHashMap<Integer, KeyPackage> added = new java.util.LinkedHashMap<>();
        for (Proposal proposal : proposals) {
            if (proposal instanceof Proposal.Add) {
                KeyPackage keyPackage = ((Proposal.Add) proposal).keyPackage;
                // Version, suite, signatures, distinct init key, extensions, capabilities, lifetime and
                // distinct keys against the members' leaves (the tree's validator).
                KeyPackageValidator.validateKeyPackage(keyPackage, next.context, next.tree, next, System.currentTimeMillis() / 1000);
                // The map key is the leaf index that addLeaf returns, kept in add order.
                added.put(next.tree.addLeaf(keyPackage.leafNode.leafKey), keyPackage);
            }
        }
        // Only the extensions change here; the caller sets the epoch and the hashes later.
        next.context = new GroupContext(next.context.version, next.context.cipherSuite, next.context.groupId, next.context.epoch,
                next.context.treeHash, next.context.confirmedTranscriptHash, extensions);
        return added;
    }

    /** Drops blank leaves at the right end (RFC 9420 7.8), so the tree encodes and decodes to the same width. */
    private static void truncate(RatchetTree tree) {
        // The rightmost leaf sits at node 2 * (leafCount - 1), and blank ones are dropped down to
        // a single leaf. For example, 4 leaves with leaves 2 and 3 blank shrink to 2 leaves.
        while (tree.leafCount > 1 && tree.getNode(2 * (tree.leafCount - 1)) == null) {
            tree.leafCount--;
        }
        // Nodes past 2 * leafCount - 1 are then removed, so 2 leaves keep 3 nodes.
        while (tree.nodes.size() > 2 * tree.leafCount - 1) {
            tree.nodes.remove(tree.nodes.size() - 1);
        }
    }

    /** The leftmost and rightmost node index under a node. */
    private static boolean covers(int node, int leafIndex) {
        // A node at level L spans 2^L - 1 node indices on each side, and the leaf is covered if
        // its node 2 * leafIndex lies in that range. For example, if level gives 2 for node 3, the
        // span is 3, so nodes 0 to 6 (leaves 0 to 3) are covered.
        int level = ComposeUiHelpers2.level(node);
        int span = (1 << level) - 1;
        int leafNode = 2 * leafIndex;
        return leafNode >= node - span && leafNode <= node + span;
    }

    /** The child of parent on the way down to leafIndex, and the other child. */
    private static int[] childAndSibling(int parent, int leafIndex) {
        int left = ComposeUiHelpers2.left(parent);
        int right = ComposeUiHelpers2.right(parent);
        // If the left child covers the leaf, it is the child on the way down and the right child
        // is the sibling; otherwise the roles are reversed.
        return covers(left, leafIndex) ? new int[]{left, right} : new int[]{right, left};
    }

    /** ParentHashInput hash: the parent's key and parent hash and the original tree hash of the sibling. */
    private static byte[] parentHash(RatchetTree tree, int parent, int leafIndex) {
        ParentNode node = ((ParentElement) tree.getNode(parent)).parentNode;
        int sibling = childAndSibling(parent, leafIndex)[1];
        java.util.HashSet<Integer> excluded = new java.util.HashSet<>();
        // The parent's unmerged leaves are left out of the sibling's tree hash.
        for (Object leaf : node.unmergedLeaves) {
            excluded.add(((Number) leaf).intValue());
        }
        CborBuffer input = new CborBuffer('\0', 3);
        input.writeVarBytes(node.encryptionKey);
        input.writeVarBytes(node.parentHash);
        input.writeVarBytes(tree.computeFilteredHash(sibling, excluded));
        // The hash of the key, the parent hash and the filtered sibling hash, which setPath hands
        // down as the parent hash of the node below.
        return Digests.hash(input.toByteArray());
    }

    /** Sets the path nodes (keys from the path, parent hashes top down); returns the parent hash for the leaf. */
    private static byte[] setPath(RatchetTree tree, int leafIndex, java.util.List<Integer> filtered, java.util.List<byte[]> publicKeys) {
        // Every direct path node is blanked first, and the node list grows when needed, so nodes
        // left out of the filtered path end up blank.
        for (Object node : ComposeUiHelpers2.directPath(leafIndex, tree.leafCount)) {
            int index = ((Number) node).intValue();
            while (tree.nodes.size() <= index) {
                tree.nodes.add(null);
            }
            tree.nodes.set(index, null);
        }
        byte[] hash = new byte[0];
        // Runs top-down from the last filtered node, starting with an empty parent hash. Each node
        // is set before its own hash is taken, because that hash covers the key and parent hash
        // just stored. With filtered [1, 3], node 3 gets an empty parent hash, node 1 gets node
        // 3's hash, and node 1's hash goes to the leaf.
        for (int i = filtered.size() - 1; i >= 0; i--) {
            tree.setParentNode(filtered.get(i), new ParentNode(publicKeys.get(i), hash, new java.util.ArrayList()));
            hash = parentHash(tree, filtered.get(i), leafIndex);
        }
        return hash;
    }

    private static java.util.List<Integer> filteredPath(RatchetTree tree, int leafIndex, java.util.List<Integer> copathOut) {
        // The first list is the filtered path the callers walk, with its top last. The second goes
        // into copathOut aligned by index with it, so copath.get(i) is the copath node matching
        // filtered.get(i).
        PairValue resolution = tree.getResolution(leafIndex);
        java.util.ArrayList<Integer> path = new java.util.ArrayList<>();
        for (Object node : (java.util.List) resolution.first) {
            path.add(((Number) node).intValue());
        }
        for (Object node : (java.util.List) resolution.second) {
            copathOut.add(((Number) node).intValue());
        }
        return path;
    }

    /**
     * Commits the given proposals and this member's pending proposals, with an UpdatePath:
     * the commit message, a Welcome for added members and the next epoch's state. The current
     * state stays as it is (the caller switches to next once the commit is published).
     */
    public CommitOutcome commit(java.util.List<Proposal> proposals) {
        // Pending proposals come first, then the ones passed in.
        java.util.ArrayList<Proposal> all = new java.util.ArrayList<>(pendingProposals);
        all.addAll(proposals);
        GroupState next = copyForNextEpoch();
        java.util.LinkedHashMap<Integer, KeyPackage> added = applyProposals(next, all);
        // Checked after the proposals are applied, so a Remove of the own leaf from either list
        // fails the commit.
        if (next.leafAt(ownIndex) == null) {
            throw new MlsException("A member cannot commit its own removal");
        }
        // New leaves get their path secret through the Welcome, so they are left out of the
        // UpdatePath encryptions below.
        java.util.HashSet<Integer> newLeaves = new java.util.HashSet<>(added.keySet());

        // UpdatePath: a fresh leaf key, path secrets up the filtered direct path.
        ExchangeKeyPair leafKeys = HpkeKeys.generate();
        java.util.ArrayList<Integer> copath = new java.util.ArrayList<>();
        java.util.List<Integer> filtered = filteredPath(next.tree, ownIndex, copath);
        java.util.ArrayList<byte[]> pathSecrets = new java.util.ArrayList<>();
        java.util.ArrayList<byte[]> publicKeys = new java.util.ArrayList<>();
        // The committer's old private keys are dropped, and only the new leaf key and the keys of
        // the new path nodes are kept.
        next.nodeKeys.clear();
        next.nodeKeys.put(2 * ownIndex, leafKeys.privateKey);
        byte[] pathSecret = CryptoRandom.randomBytes(32);
        // Each node's key pair comes from deriveSecret(pathSecret, "node"), and the next node's
        // secret is deriveSecret(pathSecret, "path"); one step past the last node gives the commit
        // secret. With two filtered nodes, secret 0 keys the first node, secret 1 keys the second,
        // and secret 2 is the commit secret. With no filtered nodes, the random secret is itself
        // the commit secret.
        for (int node : filtered) {
            pathSecrets.add(pathSecret);
            jd6 keys = HpkeCrypto.deriveKeyPair(KeySchedule.deriveSecret(pathSecret, "node"));
            publicKeys.add(keys.publicKey);
            next.nodeKeys.put(node, keys.privateKey);
            pathSecret = KeySchedule.deriveSecret(pathSecret, "path");
        }
        byte[] commitSecret = pathSecret;
        // The path goes in before the leaf is made, because the leaf signs the parent hash that
        // setPath returns.
        byte[] leafParentHash = setPath(next.tree, ownIndex, filtered, publicKeys);
        // Read from this state's tree, which still holds the old own leaf, so its signature key,
        // identity, capabilities and extensions carry over.
        LeafNode ownLeaf = leafAt(ownIndex);
        LeafNode newLeaf = LeafNodes.create(leafKeys.publicKey, ownLeaf.signatureKey, ownLeaf.credential.identity, LeafNodeSource.COMMIT,
                signingKey, null, leafParentHash, context.groupId, ownLeaf.capabilities, ownLeaf.extensions, ownIndex, 0);
        next.tree.setLeaf(ownIndex, newLeaf);
        next.encryptionKey = leafKeys.privateKey;
        byte[] treeHash = next.tree.treeHash();
        // Epoch + 1 with the new tree hash but the old confirmed transcript hash; finish replaces
        // that hash once the commit is signed. processCommit builds the same context, so both
        // sides seal and open over equal bytes.
        GroupContext provisional = new GroupContext(context.version, context.cipherSuite, context.groupId, context.epoch + 1, treeHash,
                context.confirmedTranscriptHash, next.context.extensions);
        next.context = provisional;
        byte[] provisionalBytes = provisional.encode();
        java.util.ArrayList<java.util.List<ByteEntry>> sealed = new java.util.ArrayList<>();
        for (int i = 0; i < filtered.size(); i++) {
            java.util.ArrayList<ByteEntry> list = new java.util.ArrayList<>();
            // For each filtered node, its path secret is sealed to every resolution node of the
            // matching copath node except new leaves, in the order that processCommit indexes with
            // r.
            for (Object node : next.tree.getLeavesExcluding(copath.get(i), newLeaves)) {
                byte[] key = next.tree.getNodeKeyBytes(((Number) node).intValue());
                list.add(MlsCryptoKt.hpkeSeal("UpdatePathNode", key, provisionalBytes, pathSecrets.get(i)));
            }
            sealed.add(list);
        }
        // The commit carries every proposal by value.
        Commit commit = new Commit(all, new UpdatePath(newLeaf, publicKeys, sealed));
        EpochTransition transition = new EpochTransition(next, commitSecret);
        // Signed under this state's context and membership key. finish runs inside, after the
        // signature, and fills in next's secrets and the confirmation tag.
        byte[] message = publicMessage(ContentType.COMMIT, commit.encode(), true, null, transition);
        next.pendingProposals = new java.util.ArrayList<>();

        byte[] welcome = null;
        if (!added.isEmpty()) {
            CborBuffer treeBytes = new CborBuffer('\0', 3);
            // The GroupInfo carries the whole next tree, which join rebuilds from it.
            next.tree.encode(treeBytes);
            java.util.List groupInfoExtensions = java.util.Collections.singletonList(new Extension(GroupInfo.RATCHET_TREE, treeBytes.toByteArray()));
            // Built once without a signature only to get the bytes to sign, then again with the
            // signature.
            GroupInfo unsigned = new GroupInfo(next.context, groupInfoExtensions, transition.confirmationTag, ownIndex, new byte[0]);
            GroupInfo info = new GroupInfo(next.context, groupInfoExtensions, transition.confirmationTag, ownIndex,
                    MlsSignatures.signWithLabel("GroupInfoTBS", signingKey, unsigned.toBeSigned()));
            // Encrypted under a key and nonce from the next epoch's welcome secret, with empty
            // AAD.
            byte[] encryptedInfo = MlsCryptoKt.encryptAesGcm(KeySchedule.welcomeKey(next.secrets.welcomeSecret),
                    KeySchedule.welcomeNonce(next.secrets.welcomeSecret), new byte[0], info.encode());
            java.util.ArrayList<EncryptedGroupSecrets> entries = new java.util.ArrayList<>();
            for (java.util.Map.Entry<Integer, KeyPackage> entry : added.entrySet()) {
                byte[] joinerPathSecret = null;
                // The joiner's path secret is that of the lowest filtered node covering its leaf,
                // or null when no filtered node covers it.
                for (int i = 0; i < filtered.size(); i++) {
                    if (covers(filtered.get(i), entry.getKey())) {
                        joinerPathSecret = pathSecrets.get(i);
                        break;
                    }
                }
                // Sealed to the KeyPackage's init key, with the encrypted GroupInfo as context.
                ByteEntry sealedSecrets = MlsCryptoKt.hpkeSeal("Welcome", entry.getValue().initKey, encryptedInfo,
                        new GroupSecrets(next.secrets.joinerSecret, joinerPathSecret).encode());
                entries.add(new EncryptedGroupSecrets(entry.getValue().reference(), new HpkeCiphertext(sealedSecrets.key, sealedSecrets.value)));
            }
            welcome = new Welcome(CIPHER_SUITE, entries, encryptedInfo).toMessageBytes();
        }
        // outerKey() here still gives the current epoch's key.
        return new CommitOutcome(message, welcome, next, outerKey());
    }

    /**
     * Applies a member's commit (FramedContent bytes from readPublicMessage, whose membership tag
     * the caller checked): verifies the signature, the UpdatePath and the confirmation tag, and
     * returns the next epoch's state. A member the commit removes gets an inactive state.
     */
    public GroupState processCommit(byte[] framed, int sender, byte[] confirmationTag, byte[] signature) {
        // The sender type, sender and authenticated data are skipped, because the sender index
        // comes from the caller.
        TlsReader in = new TlsReader(framed);
        byte[] groupId = in.readVector();
        long epoch = in.readUint64();
        in.readUint8();
        in.readUint32();
        in.readVector();
        if (ContentType.fromValue(in.readUint8()) != ContentType.COMMIT) {
            throw new MlsException("not a commit");
        }
        Commit commit = Commit.read(in);
        in.finish("FramedContent");
        // Only a commit of this state's group and epoch is applied.
        if (!java.util.Arrays.equals(groupId, context.groupId) || epoch != context.epoch) {
            throw new MlsException("Commit of another group or epoch");
        }
        // The committer uses CommitOutcome.next instead of processing its own commit.
        if (sender == ownIndex) {
            throw new MlsException("Own commit");
        }
        // The signature is checked against the old tree and context, before any proposal changes
        // them.
        checkSignature(sender, WIRE_PUBLIC, framed, signature);
        if (commit.path == null) {
            throw new MlsException("Commit without an UpdatePath");
        }
        GroupState next = copyForNextEpoch();
        java.util.LinkedHashMap<Integer, KeyPackage> added = applyProposals(next, commit.proposals);
        // A removed member gets a fresh copy of the old state marked inactive, with no next-epoch
        // secrets.
        if (next.leafAt(ownIndex) == null) {
            GroupState removed = copyForNextEpoch();
            removed.active = false;
            return removed;
        }
        if (next.leafAt(sender) == null) {
            throw new MlsException("Committer removed by its own commit");
        }
        java.util.HashSet<Integer> newLeaves = new java.util.HashSet<>(added.keySet());
        java.util.ArrayList<Integer> copath = new java.util.ArrayList<>();
        // The filtered path is computed on the tree after the proposals, as the committer did, so
        // both sides agree on its length and nodes.
        java.util.List<Integer> filtered = filteredPath(next.tree, sender, copath);
        UpdatePath path = commit.path;
        if (path.publicKeys.size() != filtered.size()) {
            throw new MlsException("UpdatePath length does not match the filtered direct path");
        }
        LeafNode newLeaf = path.leafNode;
        // The new leaf must come from a commit, verify for this group at the sender's index, and
        // keep the sender's old signature key.
        if (newLeaf.source != LeafNodeSource.COMMIT || !LeafNodes.verify(newLeaf, context.groupId, sender)
                || !java.util.Arrays.equals(newLeaf.signatureKey, leafAt(sender).signatureKey)) {
            throw new MlsException("Invalid UpdatePath leaf");
        }
        // The path secret sealed to this member: at the first path node whose copath holds it.
        java.util.HashMap<Integer, byte[]> knownKeys = new java.util.HashMap<>(next.nodeKeys);
        // setPath returns the parent hash that the new leaf must carry, which is checked just
        // after.
        byte[] leafParentHash = setPath(next.tree, sender, filtered, path.publicKeys);
        // The old keys of the sender's direct path nodes are dropped from next; the ones this
        // member can derive are put back below.
        for (Object node : ComposeUiHelpers2.directPath(sender, next.tree.leafCount)) {
            next.nodeKeys.remove(((Number) node).intValue());
        }
        if (!java.util.Arrays.equals(leafParentHash, newLeaf.leafNode.parentHash)) {
            throw new MlsException("UpdatePath parent hash mismatch");
        }
        next.tree.setLeaf(sender, newLeaf);
        // The same provisional context the committer sealed under; the HPKE open below needs
        // identical bytes.
        GroupContext provisional = new GroupContext(context.version, context.cipherSuite, context.groupId, context.epoch + 1,
                next.tree.treeHash(), context.confirmedTranscriptHash, next.context.extensions);
        next.context = provisional;
        byte[] pathSecret = null;
        int start = -1;
        for (int i = 0; i < filtered.size() && pathSecret == null; i++) {
            // Only a copath node whose subtree holds this member's leaf had the path secret sealed
            // toward it.
            if (!covers(copath.get(i), ownIndex)) {
                continue;
            }
            java.util.List resolution = next.tree.getLeavesExcluding(copath.get(i), newLeaves);
            for (int r = 0; r < resolution.size(); r++) {
                // r is the node's position in the resolution, which is also the position of its
                // ciphertext in the sealed list.
                byte[] privateKey = knownKeys.get(((Number) resolution.get(r)).intValue());
                if (privateKey != null) {
                    ByteEntry ciphertext = path.encryptedPathSecrets.get(i).get(r);
                    pathSecret = MlsCryptoKt.hpkeOpen("UpdatePathNode", privateKey, provisional.encode(), ciphertext.key, ciphertext.value);
                    start = i;
                    break;
                }
            }
        }
        if (pathSecret == null) {
            throw new MlsException("No path secret for this member in the UpdatePath");
        }
        // From the node where the secret was opened up to the top, each derived public key must
        // equal the one the committer sent. After the loop, pathSecret is the commit secret, one
        // "path" step past the last node, as in commit.
        for (int i = start; i < filtered.size(); i++) {
            jd6 keys = HpkeCrypto.deriveKeyPair(KeySchedule.deriveSecret(pathSecret, "node"));
            if (!java.util.Arrays.equals(keys.publicKey, path.publicKeys.get(i))) {
                throw new MlsException("UpdatePath public key mismatch at node " + filtered.get(i));
            }
            next.nodeKeys.put(filtered.get(i), keys.privateKey);
            pathSecret = KeySchedule.deriveSecret(pathSecret, "path");
        }
        EpochTransition transition = new EpochTransition(next, pathSecret);
        // finish runs over the received content and signature, and the tag it computes must equal
        // the received one.
        transition.finish(framed, signature, WIRE_PUBLIC);
        if (!java.security.MessageDigest.isEqual(transition.confirmationTag, confirmationTag)) {
            throw new MlsException("Invalid confirmation tag");
        }
        next.pendingProposals = new java.util.ArrayList<>();
        return next;
    }

    // --- joining ---

    /** Joins from a Welcome with the KeyPackage bundle it was made for: the state at the Welcome's epoch. */
    public static GroupState join(byte[] welcomeBytes, KeyPackageBundle bundle) {
        Welcome welcome = Welcome.fromMessageBytes(welcomeBytes);
        KeyPackage keyPackage = (KeyPackage) bundle.keyPackage;
        byte[] reference = keyPackage.reference();
        EncryptedGroupSecrets mine = null;
        // If several entries match, the last one is used.
        for (EncryptedGroupSecrets entry : welcome.secrets) {
            if (java.util.Arrays.equals(entry.keyPackageRef, reference)) {
                mine = entry;
            }
        }
        if (mine == null) {
            throw new MlsException("Welcome holds no secrets for this KeyPackage");
        }
        // Opened with the init private key and with the encrypted GroupInfo as HPKE context, the
        // way commit sealed it.
        GroupSecrets groupSecrets = GroupSecrets.read(new TlsReader(MlsCryptoKt.hpkeOpen("Welcome", bundle.initPrivateKey,
                welcome.encryptedGroupInfo, mine.encryptedGroupSecrets.kemOutput, mine.encryptedGroupSecrets.ciphertext)));
        // The welcome secret is derived here from the joiner secret alone, because the GroupInfo
        // has to be decrypted before the key schedule can run over its context.
        byte[] welcomeSecret = KeySchedule.deriveSecret(KeySchedule.extract(groupSecrets.joinerSecret, new byte[32]), "welcome");
        GroupInfo info = GroupInfo.read(new TlsReader(MlsCryptoKt.decryptAesGcm(KeySchedule.welcomeKey(welcomeSecret),
                KeySchedule.welcomeNonce(welcomeSecret), new byte[0], welcome.encryptedGroupInfo)));
        byte[] treeData = info.extensionData(GroupInfo.RATCHET_TREE);
        if (treeData == null) {
            throw new MlsException("GroupInfo without a ratchet tree");
        }
        RatchetTree tree = readTree(new TlsReader(treeData));
        // The tree from the extension must hash to the GroupInfo's tree hash before it is used.
        if (!java.util.Arrays.equals(tree.treeHash(), info.context.treeHash)) {
            throw new MlsException("Ratchet tree does not match the GroupInfo tree hash");
        }
        // The signer is a leaf index, so its node is 2 * signer.
        AbstractNode signerNode = tree.getNode(2 * info.signer);
        if (!(signerNode instanceof LeafNode)
                || !MlsSignatures.verifyWithLabel("GroupInfoTBS", ((LeafNode) signerNode).signatureKey, info.toBeSigned(), info.signature)) {
            throw new MlsException("Invalid GroupInfo signature");
        }
        int own = -1;
        for (int i = 0; i < tree.leafCount; i++) {
            AbstractNode node = tree.getNode(2 * i);
            // The own leaf is found by the encryption key from the KeyPackage; if several leaves
            // match, the last one wins.
            if (node instanceof LeafNode && java.util.Arrays.equals(((LeafNode) node).encryptionKey, keyPackage.leafNode.encryptionKey)) {
                own = i;
            }
        }
        if (own < 0) {
            throw new MlsException("Own leaf not in the ratchet tree");
        }
        EpochSecrets secrets = new KeySchedule(info.context.encode()).fromJoiner(groupSecrets.joinerSecret, new byte[32]);
        // The confirmation tag must be the MAC of the confirmed transcript hash under the
        // confirmation key, the same relation finish uses.
        if (!java.security.MessageDigest.isEqual(mac(secrets.confirmationKey, info.context.confirmedTranscriptHash), info.confirmationTag)) {
            throw new MlsException("Invalid confirmation tag in the GroupInfo");
        }
        // The interim hash uses the same formula as EpochTransition.finish.
        GroupState state = new GroupState(info.context, tree, own, secrets, new RatchetState(tree.leafCount, secrets.encryptionSecret),
                secrets.epochSecret, bundle.signingKey, bundle.encryptionPrivateKey,
                Digests.hash(info.context.confirmedTranscriptHash, opaque(info.confirmationTag)), null, null, null, null, null, null, null, null, 0);
        if (groupSecrets.pathSecret != null) {
            byte[] pathSecret = groupSecrets.pathSecret;
            boolean started = false;
            // Walks the own direct path bottom-up, only over parents that also cover the signer's
            // leaf, which are the ancestors the two leaves share.
            for (Object node : ComposeUiHelpers2.directPath(own, tree.leafCount)) {
                int index = ((Number) node).intValue();
                AbstractNode parent = tree.getNode(index);
                if (!(parent instanceof ParentElement) || !covers(index, info.signer)) {
                    continue;
                }
                jd6 keys = HpkeCrypto.deriveKeyPair(KeySchedule.deriveSecret(pathSecret, "node"));
                // Nodes are skipped without advancing the secret until one's public key matches;
                // from the first match on, every following node must match, and the secret
                // advances one "path" step per node.
                if (!started && !java.util.Arrays.equals(keys.publicKey, ((ParentElement) parent).parentNode.encryptionKey)) {
                    continue;
                }
                started = true;
                if (!java.util.Arrays.equals(keys.publicKey, ((ParentElement) parent).parentNode.encryptionKey)) {
                    throw new MlsException("Welcome path secret does not match node " + index);
                }
                state.nodeKeys.put(index, keys.privateKey);
                pathSecret = KeySchedule.deriveSecret(pathSecret, "path");
            }
        }
        return state;
    }

    /** The ratchet_tree extension: a vector of optional nodes (1 = leaf, 2 = parent) in array order. */
    public static RatchetTree readTree(TlsReader reader) {
        // The extension is one vector. Each entry is a presence byte, followed when present by a
        // type byte and the node.
        TlsReader nodes = new TlsReader(reader.readVector());
        RatchetTree tree = new RatchetTree(0);
        int position = 0;
        while (nodes.hasRemaining()) {
            int present = nodes.readUint8();
            if (present == 1) {
                int type = nodes.readUint8();
                // Leaves are allowed only at even positions and parents only at odd ones, matching
                // the array layout.
                if (type == 1 && position % 2 == 0) {
                    // Position 2k holds leaf k.
                    tree.setLeafKey(position / 2, LeafKey.read(nodes));
                } else if (type == 2 && position % 2 == 1) {
                    byte[] key = nodes.readVector();
                    byte[] parentHash = nodes.readVector();
                    TlsReader leaves = new TlsReader(nodes.readVector());
                    java.util.ArrayList unmerged = new java.util.ArrayList();
                    while (leaves.hasRemaining()) {
                        // Unmerged leaves are a list of uint32 leaf indices.
                        unmerged.add((int) leaves.readUint32());
                    }
                    tree.setParentNode(position, new ParentNode(key, parentHash, unmerged));
                } else {
                    throw new MlsException("ratchet_tree node " + position + " has the wrong type for its position");
                }
            } else if (present != 0) {
                throw new MlsException("Invalid optional<Node> presence flag " + present);
            } else {
                // A blank node still grows the list, so later positions stay aligned.
                while (tree.nodes.size() <= position) {
                    tree.nodes.add(null);
                }
            }
            position++;
        }
        // A complete array has 2n - 1 nodes, an odd count, so an empty vector fails here too.
        if (position % 2 != 1) {
            throw new MlsException("ratchet_tree has an even node count");
        }
        // For example, 7 nodes give 4 leaves.
        tree.leafCount = (position + 1) / 2;
        return tree;
    }
}
