package unnamed;

import java.util.List;

/**
 * The MLS group manager (a merged name). Declared here: what ImageRequestHandler's kind-445
 * senders ask of it. The MLS engine itself (ratchet tree, key schedule, secret tree) is not in the
 * tree yet: until it joins, these members throw. Other roles of the name add their members.
 */
public class MlsGroupManager implements GroupManager {
    /** A prepared application message: its MLS ciphertext, the sender's ratchet generation and the epoch's exporter secret. */
    public static final class Payload {
        public final byte[] ciphertext;
        public final Object generation;
        public final byte[] secret;

        public Payload(byte[] ciphertext, Object generation, byte[] secret) {
            this.ciphertext = ciphertext;
            this.generation = generation;
            this.secret = secret;
        }
    }

    /** A group's MLS context as the sender reads it: the group context extensions. */
    public static final class GroupContext {
        public final List<GroupExtension> extensionData;

        public GroupContext(List<GroupExtension> extensionData) {
            this.extensionData = extensionData;
        }
    }

    /** A group the manager holds: its context and the app's settings for it (disappearing messages, seconds; 0 = off). */
    public static final class Group {
        public final String groupId;
        public final GroupContext group;
        public final Long expirySeconds;

        public Group(String groupId, GroupContext group, Long expirySeconds) {
            this.groupId = groupId;
            this.group = group;
            this.expirySeconds = expirySeconds;
        }
    }

    /** A group's settings as the sender uses them: the disappearing-message time (null: none set). */
    public static final class Settings {
        public final Expiry expiry;

        public Settings(Expiry expiry) {
            this.expiry = expiry;
        }
    }

    /** A disappearing-message time in seconds (0 = off). */
    public static final class Expiry {
        public final long value;

        public Expiry(long value) {
            this.value = value;
        }
    }

    public MlsGroupManager() {
    }

    /** Told the id of a group whose state changed (its storage writes it; MarmotStorage); null: nobody keeps it. */
    public kotlin.jvm.functions.Function1<String, kotlin.Unit> onChanged;
    /** Told when the account's KeyPackages changed; null: nobody keeps them. */
    public Runnable onKeyPackagesChanged;

    private void changed(String groupId) {
        if (onChanged != null) {
            onChanged.invoke(groupId);
        }
    }

    /** The exporter secret of the group's current epoch. */
    /** A suspend member run under the manager's lock (SuspendContinuation saves its tag and lock); with the caller's continuation. */
    public Object execute(String tag, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("the MLS engine is not in the build yet");
    }

    public byte[] getGroupIds(String groupId) {
        return exporterSecret(groupId);
    }

    /** Encrypts data as an application message of the group (with an expiry, seconds, when given). */
    public synchronized Payload prepareMessage(String groupId, byte[] data, Long expiration) {
        GroupState state = require(groupId);
        Payload payload = new Payload(state.encryptApplication(data), state.context.epoch, state.outerKey());
        changed(groupId);
        return payload;
    }

    /** The group, or null when the manager does not hold it. */
    public Group findGroup(String groupId) {
        throw new UnsupportedOperationException("the MLS engine is not in the build yet");
    }

    // ---------------------------------------------------------------------------------------
    // The MLS engine role: the groups of one account (GroupState per group, keyed by the hex
    // group id that kind-445 events carry in their h tag), the GroupManager the inbound
    // processor drives, and the sender side (create, add, remove, leave, messages).
    // ---------------------------------------------------------------------------------------

    /** The groups by hex group id. */
    public final java.util.LinkedHashMap<String, GroupState> states = new java.util.LinkedHashMap<>();
    /** Outer-layer keys of earlier epochs, newest first, per group (late kind-445 events). */
    public final java.util.HashMap<String, java.util.ArrayList<byte[]>> epochHistory = new java.util.HashMap<>();
    /** Earlier epochs' states per group, for application messages that arrive after a commit. */
    public final java.util.HashMap<String, java.util.ArrayList<GroupState>> retainedStates = new java.util.HashMap<>();
    public static final int RETAINED_EPOCHS = 3;

    static {
        PublicMessageCodec.reader = reader -> GroupState.readPublicMessage(reader);
    }

    @Override
    public synchronized java.util.Map<String, MlsGroupState> getGroups() {
        return java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap<String, MlsGroupState>(states));
    }

    @Override
    public synchronized MlsGroupState group(String groupId) {
        return states.get(groupId);
    }

    public synchronized GroupState getGroup(String groupId) {
        return states.get(groupId);
    }

    @Override
    public synchronized boolean isMember(String groupId) {
        GroupState state = states.get(groupId);
        return state != null && state.active;
    }

    public synchronized java.util.List<String> getGroupIdList() {
        return new java.util.ArrayList<>(states.keySet());
    }

    @Override
    public synchronized byte[] exporterSecret(String groupId) {
        GroupState state = require(groupId);
        return state.outerKey();
    }

    @Override
    public synchronized java.util.List<byte[]> retainedExporterSecrets(String groupId) {
        java.util.ArrayList<byte[]> keys = epochHistory.get(groupId);
        return keys == null ? java.util.Collections.emptyList() : new java.util.ArrayList<>(keys);
    }

    @Override
    public synchronized Object snapshot(String groupId) {
        return states.get(groupId);
    }

    private GroupState require(String groupId) {
        GroupState state = states.get(groupId);
        if (state == null) {
            throw new MlsException("Unknown group " + groupId);
        }
        return state;
    }

    /** Moves a group to its next epoch, keeping the previous epoch's outer key and state for late messages. */
    public synchronized void mergeGroupState(String groupId, GroupState next) {
        GroupState previous = states.get(groupId);
        if (previous != null) {
            java.util.ArrayList<byte[]> keys = epochHistory.computeIfAbsent(groupId, k -> new java.util.ArrayList<>());
            keys.add(0, previous.outerKey());
            java.util.ArrayList<GroupState> retained = retainedStates.computeIfAbsent(groupId, k -> new java.util.ArrayList<>());
            retained.add(0, previous);
            while (keys.size() > RETAINED_EPOCHS) {
                keys.remove(keys.size() - 1);
            }
            while (retained.size() > RETAINED_EPOCHS) {
                retained.remove(retained.size() - 1);
            }
        }
        states.put(groupId, next);
        changed(groupId);
    }

    @Override
    public synchronized ProcessedMessage processMessage(String groupId, byte[] message) {
        MlsMessage parsed = MlsMessageCodec.read(new TlsReader(message));
        if (parsed.wireFormat == WireFormat.PRIVATE_MESSAGE) {
            ProcessedMessage opened = require(groupId).decryptApplication(message);
            changed(groupId);
            return opened;
        }
        PublicMessage publicMessage = GroupState.readPublicMessage(new TlsReader(parsed.body));
        if (publicMessage.contentType != ContentType.COMMIT) {
            throw new MlsException("Expected a commit");
        }
        if (!require(groupId).verifiesMembership(publicMessage)) {
            throw new MlsException("Commit failed membership verification");
        }
        processPublicCommit(groupId, publicMessage.content, publicMessage.sender.leafIndex, publicMessage.confirmationTag,
                publicMessage.signature, WireFormat.PUBLIC_MESSAGE);
        return () -> ContentType.COMMIT;
    }

    @Override
    public synchronized void processPublicCommit(String groupId, byte[] content, int senderLeaf, byte[] confirmationTag,
                                                 byte[] signature, WireFormat wireFormat) {
        GroupState next = require(groupId).processCommit(content, senderLeaf, confirmationTag, signature);
        mergeGroupState(groupId, next);
    }

    @Override
    public synchronized OpenedMessage openApplicationMessage(String groupId, byte[] message) {
        GroupState state = states.get(groupId);
        if (state == null || !state.active) {
            return null;
        }
        try {
            OpenedMessage opened = state.decryptApplication(message);
            changed(groupId);
            return opened;
        } catch (GenerationException replay) {
            throw replay;
        } catch (RuntimeException otherEpoch) {
            for (GroupState retained : retainedStates.getOrDefault(groupId, new java.util.ArrayList<>())) {
                try {
                    OpenedMessage opened = retained.decryptApplication(message);
                    changed(groupId);
                    return opened;
                } catch (GenerationException replay) {
                    throw replay;
                } catch (RuntimeException ignored) {
                }
            }
            return null;
        }
    }

    @Override
    public synchronized void stageProposal(String groupId, PublicMessage message) {
        require(groupId).stage(message);
        changed(groupId);
    }

    @Override
    public synchronized kotlin.Pair<Object, Object> processWelcome(byte[] welcome, KeyPackageBundle bundle, String groupHint) {
        GroupState state = GroupState.join(welcome, bundle);
        String groupId = HexUtils.encode(state.context.groupId);
        states.put(groupId, state);
        changed(groupId);
        return new kotlin.Pair<>(state, groupId);
    }

    // --- the sender side ---

    /** Creates a group with this account alone in it; returns its hex id. */
    public synchronized String createGroup(byte[] identity, KeyPairHolder signature, java.util.List extensions) {
        return createGroup(identity, signature, extensions, CryptoRandom.randomBytes(32));
    }

    /** The same with the group's id given (the group data extension carries it). */
    public synchronized String createGroup(byte[] identity, KeyPairHolder signature, java.util.List extensions, byte[] groupId) {
        GroupState state = GroupState.create(identity, signature, extensions, groupId);
        String id = HexUtils.encode(groupId);
        states.put(id, state);
        changed(id);
        return id;
    }

    /**
     * A commit adding the members of the KeyPackages (their MLSMessage or bare encodings),
     * applied here at once: the commit to publish (to the old epoch's members) and the Welcome.
     */
    public synchronized GroupState.CommitOutcome addMembers(String groupId, java.util.List<byte[]> keyPackages) {
        java.util.ArrayList<Proposal> proposals = new java.util.ArrayList<>();
        for (byte[] bytes : keyPackages) {
            proposals.add(new Proposal.Add(KeyPackage.fromBytes(bytes)));
        }
        return buildCommit(groupId, proposals);
    }

    /** A commit removing the members with these hex identities, applied here at once. */
    public synchronized GroupState.CommitOutcome removeMembers(String groupId, java.util.List<String> identities) {
        GroupState state = require(groupId);
        java.util.ArrayList<Proposal> proposals = new java.util.ArrayList<>();
        for (String identity : identities) {
            int index = state.indexOf(identity);
            if (index < 0) {
                throw new MlsException("Not a member: " + identity);
            }
            proposals.add(new Proposal.Remove(index));
        }
        return buildCommit(groupId, proposals);
    }

    /** Commits the given proposals (and the staged ones) and moves this member to the next epoch. */
    public synchronized GroupState.CommitOutcome buildCommit(String groupId, java.util.List<Proposal> proposals) {
        GroupState state = require(groupId);
        GroupState.CommitOutcome outcome = state.commit(proposals);
        mergeGroupState(groupId, outcome.next);
        return outcome;
    }

    // StoreOperation's form of buildCommit (an edit of the group context's extensions).
    /**
     * Commits the group context's extensions as the edit leaves them: the edit gets them as entries (type to bytes,
     * a GroupState at the own leaf) and returns the finished entries, which a GroupContextExtensions proposal carries.
     */
    public synchronized GroupState.CommitOutcome buildCommit(String groupId, ActionHandler2 edit) {
        GroupState state = require(groupId);
        GroupState entries = new GroupState(state.ownIndex);
        for (Object extension : state.context.extensions) {
            entries.setExtension(((Extension) extension).type, ((Extension) extension).data);
        }
        GroupState edited = (GroupState) edit.apply(entries);
        java.util.ArrayList<Extension> extensions = new java.util.ArrayList<>();
        for (Object entry : edited.listExtensions()) {
            PairValue pair = (PairValue) entry;
            extensions.add(new Extension(((Number) pair.first).intValue(), (byte[]) pair.second));
        }
        java.util.ArrayList<Proposal> proposals = new java.util.ArrayList<>();
        proposals.add(new Proposal.GroupContextExtensions(extensions));
        return buildCommit(groupId, proposals);
    }

    /** Leaving: the SelfRemove proposal to publish; the group stays readable until a member commits it. */
    public synchronized byte[] leaveGroup(String groupId) {
        GroupState state = require(groupId);
        byte[] proposal = state.proposalMessage(new Proposal.SelfRemove());
        return proposal;
    }

    /** Forgets a group locally (after leaving or being removed). */
    public static void removeGroupLocal(MlsGroupManager manager, String groupId) {
        synchronized (manager) {
            manager.states.remove(groupId);
            manager.epochHistory.remove(groupId);
            manager.retainedStates.remove(groupId);
            manager.changed(groupId);
        }
    }

    /** A chat row, header or sender whose key has no profile row requests it (ProfileFetchCoroutine). */
    public static void requestProfile(ProfileLoader loader, String pubkey) {
        ProfileLoader.request(loader, pubkey);
    }

    /** Encrypts an application message (the inner event JSON) for the group: the MLSMessage bytes. */
    public synchronized byte[] encrypt(String groupId, byte[] data) {
        byte[] message = require(groupId).encryptApplication(data);
        changed(groupId);
        return message;
    }

    // --- the account's KeyPackages (private keys kept until a Welcome consumes them) ---

    /** The KeyPackages this account published, by reference and by the id of the event that carried each. */
    public final class KeyPackages implements KeyPackageStore {
        private final java.util.LinkedHashMap<String, KeyPackageBundle> byReference = new java.util.LinkedHashMap<>();
        private final java.util.HashMap<String, String> referenceByEvent = new java.util.HashMap<>();
        /** Makes a fresh KeyPackage when one was used (set by whoever publishes them); null: none is made. */
        public kotlin.jvm.functions.Function0<Object> replenisher;

        public synchronized void add(KeyPackageBundle bundle, String eventId) {
            String reference = HexUtils.encode(bundle.keyPackage.reference());
            byReference.put(reference, bundle);
            if (eventId != null) {
                referenceByEvent.put(eventId, reference);
            }
            keyPackagesChanged();
        }

        /** Every KeyPackage with the id of the event that carried it (null: none known). */
        public synchronized java.util.List<kotlin.Pair<KeyPackageBundle, String>> all() {
            java.util.ArrayList<kotlin.Pair<KeyPackageBundle, String>> out = new java.util.ArrayList<>();
            for (java.util.Map.Entry<String, KeyPackageBundle> entry : byReference.entrySet()) {
                String event = null;
                for (java.util.Map.Entry<String, String> carried : referenceByEvent.entrySet()) {
                    if (carried.getValue().equals(entry.getKey())) {
                        event = carried.getKey();
                    }
                }
                out.add(new kotlin.Pair<>(entry.getValue(), event));
            }
            return out;
        }

        private void keyPackagesChanged() {
            if (onKeyPackagesChanged != null) {
                onKeyPackagesChanged.run();
            }
        }

        @Override
        public synchronized KeyPackageBundle findByReference(byte[] reference) {
            return byReference.get(HexUtils.encode(reference));
        }

        @Override
        public synchronized KeyPackageBundle findByEventId(String eventId) {
            String reference = referenceByEvent.get(eventId);
            return reference == null ? null : byReference.get(reference);
        }

        @Override
        public synchronized void remove(byte[] reference) {
            String key = HexUtils.encode(reference);
            byReference.remove(key);
            referenceByEvent.values().removeIf(key::equals);
            keyPackagesChanged();
        }

        @Override
        public Object replenish() {
            return replenisher == null ? null : replenisher.invoke();
        }
    }

    public final KeyPackages store = new KeyPackages();

    // --- epochs as the inbound processor tracks them (no fork branches are kept) ---

    /** A message opened on an earlier epoch of the group. */
    public static final class EarlierEpochMessage implements BranchDecryption {
        private final byte[] content;
        private final String senderPubkey;
        private final long epoch;

        EarlierEpochMessage(byte[] content, String senderPubkey, long epoch) {
            this.content = content;
            this.senderPubkey = senderPubkey;
            this.epoch = epoch;
        }

        @Override
        public byte[] getContent() {
            return content;
        }

        @Override
        public String getSenderPubkey() {
            return senderPubkey;
        }

        @Override
        public String getBranchId() {
            return "canonical";
        }

        @Override
        public long getEpoch() {
            return epoch;
        }
    }

    /** The tracker of this manager's groups: epoch gating of commits and reading on retained epochs. */
    public final class Epochs implements EpochBranchTracker {
        public final java.util.HashMap<String, Long> lastCommitEpoch = new java.util.HashMap<>();
        public final java.util.HashMap<String, String> lastSender = new java.util.HashMap<>();

        @Override
        public void recordCommit(String groupId, byte[] commit, long epoch, Object snapshot, String branchId) {
            lastCommitEpoch.put(groupId, epoch);
        }

        @Override
        public java.util.List<RecoveryNotice> pendingRecoveries() {
            return java.util.Collections.emptyList();
        }

        /** Equal epochs go on, older ones are stale (refused), newer ones wait. */
        @Override
        public ReconcileOutcome reconcile(long epoch, String groupId, byte[] commit) {
            GroupState state = getGroup(groupId);
            if (state == null || epoch > state.context.epoch) {
                return ReconcileOutcome.UNSPECIFIED;
            }
            return epoch < state.context.epoch ? ReconcileOutcome.APPROVAL_DENIED : ReconcileOutcome.APPROVED;
        }

        @Override
        public java.util.List<byte[]> branchExporterSecrets(String groupId) {
            return java.util.Collections.emptyList();
        }

        @Override
        public BranchDecryption decryptAcrossEpochs(String groupId, byte[] message) {
            java.util.ArrayList<GroupState> retained;
            synchronized (MlsGroupManager.this) {
                retained = new java.util.ArrayList<>(retainedStates.getOrDefault(groupId, new java.util.ArrayList<>()));
            }
            for (GroupState state : retained) {
                try {
                    GroupState.Opened opened = state.decryptApplication(message);
                    return new EarlierEpochMessage(opened.getContent(), state.identityOf(opened.getSenderIndex()), opened.getEpoch());
                } catch (RuntimeException ignored) {
                }
            }
            return null;
        }

        @Override
        public void recordOwnMessage(String groupId, String branchId, String pubkey) {
        }

        @Override
        public GroupStatus groupStatus(String groupId) {
            GroupState state = getGroup(groupId);
            if (state == null) {
                return null;
            }
            return state.active ? GroupStatus.ACTIVE : GroupStatus.DISBANDED;
        }

        @Override
        public RecoveryNotice takeRecovery(String groupId) {
            return null;
        }

        @Override
        public void recordSender(long epoch, String groupId, String identity) {
            lastSender.put(groupId, identity);
        }

        @Override
        public void onGroupJoined(String groupId) {
        }
    }

    public final Epochs epochs = new Epochs();

    // --- Marmot events (MIP-00 KeyPackage 443, MIP-02 Welcome 444, MIP-03 group event 445) ---

    public static final int KIND_KEY_PACKAGE = 443;
    public static final int KIND_WELCOME = 444;
    public static final int KIND_GROUP_EVENT = 445;

    /** A kind-445 event: the MLS message under outerKey (NIP-44 outer layer), h-tagged, signed by a one-time key. */
    public static NostrEvent2 groupEvent(String groupId, byte[] message, byte[] outerKey) {
        byte[] oneTime = Keys.newPrivateKey();
        NostrEvent2 event = NostrEvent2.create(KIND_GROUP_EVENT, System.currentTimeMillis() / 1000, Keys.publicKeyOf(oneTime),
                OuterLayer.encrypt(message, outerKey), java.util.Collections.singletonList(java.util.Arrays.asList("h", groupId)));
        return Keys.sign(event, oneTime);
    }

    /** The kind-445 event of an application message of the group at its current epoch. */
    public synchronized NostrEvent2 messageEvent(String groupId, byte[] innerEvent) {
        GroupState state = require(groupId);
        NostrEvent2 event = groupEvent(groupId, state.encryptApplication(innerEvent), state.outerKey());
        changed(groupId);
        return event;
    }

    /** The kind-445 event of a commit, for the members of the epoch it was made in. */
    public static NostrEvent2 commitEvent(String groupId, GroupState.CommitOutcome outcome) {
        return groupEvent(groupId, outcome.commit, outcome.previousOuterKey);
    }

    /**
     * The unsigned kind-443 event of a KeyPackage (content: the hex MLSMessage; protocol version,
     * cipher suite, extensions and relays as tags), for the account to sign; remember the bundle
     * under the signed event's id with store.add.
     */
    public static NostrEvent2 keyPackageEvent(String pubkey, KeyPackageBundle bundle, java.util.List<String> relays) {
        KeyPackage keyPackage = (KeyPackage) bundle.keyPackage;
        java.util.ArrayList<java.util.List<String>> tags = new java.util.ArrayList<>();
        tags.add(java.util.Arrays.asList("mls_protocol_version", "1.0"));
        tags.add(java.util.Arrays.asList("ciphersuite", "0x0001"));
        java.util.ArrayList<String> extensions = new java.util.ArrayList<>();
        extensions.add("extensions");
        for (Object type : keyPackage.leafNode.capabilities.extensions) {
            extensions.add(String.format("0x%04x", ((Number) type).intValue()));
        }
        tags.add(extensions);
        java.util.ArrayList<String> relayTag = new java.util.ArrayList<>();
        relayTag.add("relays");
        relayTag.addAll(relays);
        tags.add(relayTag);
        return NostrEvent2.create(KIND_KEY_PACKAGE, System.currentTimeMillis() / 1000, pubkey, HexUtils.encode(keyPackage.toMessageBytes()), tags);
    }

    /** The KeyPackage bytes of a kind-443 event (null for another kind or content that is not hex). */
    public static byte[] keyPackageOf(NostrEvent2 event) {
        if (event.kind != KIND_KEY_PACKAGE || !HexUtils.isHex(event.content)) {
            return null;
        }
        return HexUtils.decode(event.content);
    }

    /** The kind-444 rumor of a Welcome (base64 content, the KeyPackage event in an e tag), to be gift-wrapped to the new member. */
    public static NostrEvent2 welcomeRumor(String pubkey, byte[] welcome, String keyPackageEventId, java.util.List<String> relays) {
        java.util.ArrayList<java.util.List<String>> tags = new java.util.ArrayList<>();
        tags.add(java.util.Arrays.asList("e", keyPackageEventId));
        java.util.ArrayList<String> relayTag = new java.util.ArrayList<>();
        relayTag.add("relays");
        relayTag.addAll(relays);
        tags.add(relayTag);
        return NostrEvent2.create(KIND_WELCOME, System.currentTimeMillis() / 1000, pubkey,
                java.util.Base64.getEncoder().encodeToString(welcome), tags);
    }

    /**
     * The extension types this app requires of a group beyond a leaf's own (BoundAction 23 puts their union in the
     * leaf's component list): an ActionCallback giving an Iterable of types; null until a caller sets it.
     */
    public Object relay;

    /** The component ids a leaf's app_data_dictionary lists as required (its component 1); none without one. */
    public static java.util.Set<Integer> requiredExtensionTypes(LeafNode leaf) {
        byte[] components = ExtensionCodec.fromExtensions(leaf.extensions).getComponentData(1);
        java.util.List<Integer> ids = components == null ? null : Exceptions.parseComponentIds(components);
        return ids == null ? new java.util.LinkedHashSet<>() : new java.util.LinkedHashSet<>(ids);
    }

    /** Refuses (MlsException) a context change by this member when it is not one of the group's admins (the group rules' admins). */
    public static void verifyAdminUpdate(GroupState group) {
        String self = group.identityOf(group.ownIndex);
        if (self == null || !ProposalRulesValidator.getAdmins(group.context.extensions).contains(self)) {
            throw new MlsException("Only an admin may change the group (MIP-03)");
        }
    }

    /** The suspend method ResumableContinuation (completion) re-enters: body not in the tree. */
    public Object restoreAll2(kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("MlsGroupManager.restoreAll2: body not in the tree");
    }

    /** The suspend method ResumeContinuation4 (group id, group state, completion) re-enters: body not in the tree. */
    public Object buildEvent(String groupId, EventTemplate groupState, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("MlsGroupManager.buildEvent: body not in the tree");
    }

    /** The suspend method ContinuationWrapper2 re-enters: body not in the tree. */
    public final Object findProposal(Object a, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("MlsGroupManager.findProposal: body not in the tree");
    }

    /** The suspend method SuspendingContinuation4 re-enters (key, collector, completion): body not in the tree. */
    public Object canCommit(String key, Object collector, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("MlsGroupManager.canCommit: body not in the tree");
    }

    /** The suspend form of mergeGroupState that SuspendingCallState re-enters (groupId, next, completion; typed ContinuationImpl so that Kotlin callers keep the plain one): body not in the tree. */
    public Object mergeGroupState(String groupId, GroupState next, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        throw new UnsupportedOperationException("MlsGroupManager.mergeGroupState (suspend): body not in the tree");
    }
}
