/*
 * Immutable record of one group's state. It is built from decoded input through the mask-driven
 * constructor, or directly through the full or defaulting constructors, and changed only by making
 * new instances through copy$default. The decoding constructor checks the required-field bits and
 * fills each absent optional field with an empty map, list or set, false, 0 or null. Epoch-keyed
 * maps drive the lookups: keys and genFloor together yield ratcheted key bytes, and epochStarted
 * yields a start time. restoredKeys is merged with trustDecisions to give default trust entries.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;

/**
 * Stored state of a group: membership, per-epoch keys and the admin and trust bookkeeping.
 */
public final class StoredGroup implements ChatGroup {

    public static final Codec Companion = new Codec();

    /**
     * One slot per serialized property, in constructor parameter order, 33 in all. Only the
     * collection-typed properties hold a lazy serializer; the slots of strings and primitives stay
     * null.
     */
    public static final LazyValue[] serializers;

    /**
     * Its size is copied into each default TrustState made by missingTrustDecisions.
     */
    public final List adminChain;

    public final boolean adminConflict;

    public final String adminConflictBy;

    public final String admin;

    public final boolean autoJoined;

    public final long createdAt;

    public final String creator;

    public final int epoch;

    public final Map epochAdmins;

    /**
     * Epoch to start time as a Long; epochStartedFor falls back to createdAt for epochs not
     * present.
     */
    public final Map epochStarted;

    /**
     * Epoch to lowest usable generation as Integer. getKeyBytes subtracts it before ratcheting and
     * refuses generations below it; an absent epoch counts as 0.
     */
    public final Map genFloor;

    /** genFloor (epoch -> generation floor, the group's only Int -> Int map) under the name FunctionDispatcher kind 16 reads. */
    public final Map counts;

    public final String groupId;

    public final Map handovers;

    public final String idNonce;

    public final String invitedBy;

    public final Map joined;

    /**
     * Epoch to key text. getKeyBytes converts the entry to bytes and returns null when an epoch
     * has none.
     */
    public final Map keys;

    public final boolean left;

    public final List members;

    public final String name;

    public final List pastAdmins;
    public final String picture;

    public final List quarantine;

    /**
     * Only its key set is read here, by withRemovedSeen, which compares it with removedSeen.
     */
    public final Map removed;

    /**
     * Member to the time it was first marked seen. withRemovedSeen only adds entries for members
     * it lacks and never overwrites an existing time.
     */
    public final Map removedSeen;
    public final boolean rekeyDue;
    public final int retainFrom;
    /**
     * Keys here without a trustDecisions entry get a default TrustState from
     * missingTrustDecisions.
     */
    public final Set restoredKeys;
    public final List restoredEpochs;
    public final Map trustDecisions;
    public final Set untrustedKeys;
    public final Map userTrustedEpochs;
    public final Map voiceKeys;

    static {
        ElementFactory elementFactory = new ElementFactory(29);
        // PUBLICATION lets concurrent first reads each run a factory without a lock; the first
        // finished value is kept and returned to every caller.
        LazyThreadSafetyMode lazyModePublication = LazyThreadSafetyMode.PUBLICATION;
        serializers = new LazyValue[]{null, null, null, null, null, LazyFactory.lazy(lazyModePublication, elementFactory), null, LazyFactory.lazy(lazyModePublication, new SerializerFactory(16)), null, LazyFactory.lazy(lazyModePublication, new SerializerFactory(0)), LazyFactory.lazy(lazyModePublication, new SerializerFactory(1)), LazyFactory.lazy(lazyModePublication, new SerializerFactory(2)), LazyFactory.lazy(lazyModePublication, new SerializerFactory(3)), LazyFactory.lazy(lazyModePublication, new SerializerFactory(4)), null, LazyFactory.lazy(lazyModePublication, new SerializerFactory(5)), null, null, null, LazyFactory.lazy(lazyModePublication, new SerializerFactory(6)), LazyFactory.lazy(lazyModePublication, new SerializerFactory(7)), LazyFactory.lazy(lazyModePublication, new SerializerFactory(8)), LazyFactory.lazy(lazyModePublication, new SerializerFactory(9)), null, null, LazyFactory.lazy(lazyModePublication, new SerializerFactory(10)), null, null, LazyFactory.lazy(lazyModePublication, new SerializerFactory(11)), LazyFactory.lazy(lazyModePublication, new SerializerFactory(12)), LazyFactory.lazy(lazyModePublication, new SerializerFactory(13)), LazyFactory.lazy(lazyModePublication, new SerializerFactory(14)), LazyFactory.lazy(lazyModePublication, new SerializerFactory(15))};
    }

    // Deserialization constructor: the seen masks tell which optional fields were present.
    public StoredGroup(int seenMask, int seenMask2, String groupId, String name, String picture, String admin, int epoch, List members, long createdAt, Map keys, boolean left, Map joined, Map removed, Map epochStarted, Map genFloor, Map voiceKeys, int retainFrom, List pastAdmins, boolean rekeyDue, String creator, String idNonce, List adminChain, Map epochAdmins, Map handovers, Map removedSeen, String invitedBy, boolean autoJoined, Set untrustedKeys, boolean adminConflict, String adminConflictBy, List quarantine, Set restoredKeys, Map trustDecisions, List restoredEpochs, Map userTrustedEpochs) {
        // 123 sets bits 0, 1, 3, 4, 5 and 6, the parameter positions of groupId, name, admin,
        // epoch, members and createdAt; picture at bit 2 is optional. If any of these is absent,
        // the constructor throws instead of building a partial group.
        if (123 != (seenMask & 123)) {
            // Collect the names of the required fields that are missing.
            int[] seen = {seenMask, seenMask2};
            // Only the first word has required bits, so the second word never adds names.
            int[] required = {123, 0};
            ElementDescriptor serialDescriptor = StoredGroupSerializer.INSTANCE.getDescriptor();
            serialDescriptor.getClass();
            ArrayList arrayList = new ArrayList();
            for (int word = 0; word < 2; word++) {
                // Example: seenMask 121 gives 123 & ~121 = 2, which is bit 1 only, so one name,
                // the element at index 1, goes into the exception.
                int missing = required[word] & (~seen[word]);
                if (missing != 0) {
                    for (int bit = 0; bit < 32; bit++) {
                        if ((missing & 1) != 0) {
                            // The element index is word * 32 + bit, so bit 0 of the second word
                            // maps to index 32, the last property.
                            arrayList.add(serialDescriptor.getElementName((word * 32) + bit));
                        }
                        missing >>>= 1;
                    }
                }
            }
            throw new MissingFieldsException(serialDescriptor.getSerialName(), arrayList);
        }
        this.groupId = groupId;
        this.name = name;
        // Each optional field takes its argument only when its seen bit is set; otherwise the
        // argument is ignored and the default is used, even if a value was passed.
        if ((seenMask & 4) == 0) {
            this.picture = null;
        } else {
            this.picture = picture;
        }
        this.admin = admin;
        this.epoch = epoch;
        this.members = members;
        this.createdAt = createdAt;
        // One shared empty map is the default for every absent map field.
        EmptyFlowValue emptyMapValue = EmptyFlowValue.EMPTY;
        if ((seenMask & 128) == 0) {
            this.keys = emptyMapValue;
        } else {
            this.keys = keys;
        }
        if ((seenMask & 256) == 0) {
            this.left = false;
        } else {
            this.left = left;
        }
        if ((seenMask & 512) == 0) {
            this.joined = emptyMapValue;
        } else {
            this.joined = joined;
        }
        if ((seenMask & 1024) == 0) {
            this.removed = emptyMapValue;
        } else {
            this.removed = removed;
        }
        if ((seenMask & 2048) == 0) {
            this.epochStarted = emptyMapValue;
        } else {
            this.epochStarted = epochStarted;
        }
        if ((seenMask & 4096) == 0) {
            this.genFloor = emptyMapValue;
        } else {
            this.genFloor = genFloor;
        }
        // counts must be assigned after genFloor so that it holds the final map, including the
        // empty default when genFloor was absent.
        this.counts = this.genFloor;
        if ((seenMask & 8192) == 0) {
            this.voiceKeys = emptyMapValue;
        } else {
            this.voiceKeys = voiceKeys;
        }
        if ((seenMask & 16384) == 0) {
            this.retainFrom = 0;
        } else {
            this.retainFrom = retainFrom;
        }
        EmptyLists emptyList = EmptyLists.EMPTY;
        if ((32768 & seenMask) == 0) {
            this.pastAdmins = emptyList;
        } else {
            this.pastAdmins = pastAdmins;
        }
        if ((65536 & seenMask) == 0) {
            this.rekeyDue = false;
        } else {
            this.rekeyDue = rekeyDue;
        }
        if ((131072 & seenMask) == 0) {
            this.creator = null;
        } else {
            this.creator = creator;
        }
        if ((262144 & seenMask) == 0) {
            this.idNonce = null;
        } else {
            this.idNonce = idNonce;
        }
        if ((524288 & seenMask) == 0) {
            this.adminChain = emptyList;
        } else {
            this.adminChain = adminChain;
        }
        if ((1048576 & seenMask) == 0) {
            this.epochAdmins = emptyMapValue;
        } else {
            this.epochAdmins = epochAdmins;
        }
        if ((2097152 & seenMask) == 0) {
            this.handovers = emptyMapValue;
        } else {
            this.handovers = handovers;
        }
        if ((4194304 & seenMask) == 0) {
            this.removedSeen = emptyMapValue;
        } else {
            this.removedSeen = removedSeen;
        }
        if ((8388608 & seenMask) == 0) {
            this.invitedBy = null;
        } else {
            this.invitedBy = invitedBy;
        }
        if ((16777216 & seenMask) == 0) {
            this.autoJoined = false;
        } else {
            this.autoJoined = autoJoined;
        }
        EmptySets emptySetValue = EmptySets.EMPTY;
        if ((33554432 & seenMask) == 0) {
            this.untrustedKeys = emptySetValue;
        } else {
            this.untrustedKeys = untrustedKeys;
        }
        if ((67108864 & seenMask) == 0) {
            this.adminConflict = false;
        } else {
            this.adminConflict = adminConflict;
        }
        if ((134217728 & seenMask) == 0) {
            this.adminConflictBy = null;
        } else {
            this.adminConflictBy = adminConflictBy;
        }
        if ((268435456 & seenMask) == 0) {
            this.quarantine = emptyList;
        } else {
            this.quarantine = quarantine;
        }
        if ((536870912 & seenMask) == 0) {
            this.restoredKeys = emptySetValue;
        } else {
            this.restoredKeys = restoredKeys;
        }
        if ((1073741824 & seenMask) == 0) {
            this.trustDecisions = emptyMapValue;
        } else {
            this.trustDecisions = trustDecisions;
        }
        // Integer.MIN_VALUE is bit 31, the last bit of the first word; userTrustedEpochs spills
        // over into bit 0 of seenMask2.
        if ((Integer.MIN_VALUE & seenMask) == 0) {
            this.restoredEpochs = emptyList;
        } else {
            this.restoredEpochs = restoredEpochs;
        }
        if ((seenMask2 & 1) == 0) {
            this.userTrustedEpochs = emptyMapValue;
        } else {
            this.userTrustedEpochs = userTrustedEpochs;
        }
    }

    // Convenience constructor: bits set in defaultsMask replace the matching argument with its default.
    public StoredGroup(String groupId, String name, String picture, String admin, int epoch, List members, long createdAt, Map keys, Map joined, Map epochStarted, List pastAdmins, boolean rekeyDue, String creator, String idNonce, List adminChain, Map epochAdmins, Map handovers, String invitedBy, boolean autoJoined, int defaultsMask) {
        // Calls the full constructor, so its null checks still apply. The bit positions match the
        // decoding constructor's seen masks: defaultsMask 4 turns picture into null, and 128 turns
        // keys into the empty map. Properties with no parameter here, such as left, removed,
        // genFloor, voiceKeys, retainFrom, removedSeen, quarantine and the trust fields, start
        // empty, false, 0 or null.
        this(groupId, name, (defaultsMask & 4) != 0 ? null : picture, admin, epoch, members, createdAt, (defaultsMask & 128) != 0 ? EmptyFlowValue.EMPTY : keys, false, (defaultsMask & 512) != 0 ? EmptyFlowValue.EMPTY : joined, EmptyFlowValue.EMPTY, (defaultsMask & 2048) != 0 ? EmptyFlowValue.EMPTY : epochStarted, EmptyFlowValue.EMPTY, EmptyFlowValue.EMPTY, 0, (32768 & defaultsMask) != 0 ? EmptyLists.EMPTY : pastAdmins, (65536 & defaultsMask) != 0 ? false : rekeyDue, (131072 & defaultsMask) != 0 ? null : creator, (262144 & defaultsMask) != 0 ? null : idNonce, (524288 & defaultsMask) != 0 ? EmptyLists.EMPTY : adminChain, (1048576 & defaultsMask) != 0 ? EmptyFlowValue.EMPTY : epochAdmins, (2097152 & defaultsMask) != 0 ? EmptyFlowValue.EMPTY : handovers, EmptyFlowValue.EMPTY, (8388608 & defaultsMask) != 0 ? null : invitedBy, (defaultsMask & 16777216) != 0 ? false : autoJoined, EmptySets.EMPTY, false, null, EmptyLists.EMPTY, EmptySets.EMPTY, EmptyFlowValue.EMPTY, EmptyLists.EMPTY, EmptyFlowValue.EMPTY);
    }

    /**
     * Full constructor: stores every property as given, with no defaults. getClass throws
     * NullPointerException when groupId, admin, keys, joined, epochStarted, pastAdmins,
     * adminChain, epochAdmins or handovers is null; other arguments are stored unchecked.
     */
    public StoredGroup(String groupId, String name, String picture, String admin, int epoch, List members, long createdAt, Map keys, boolean left, Map joined, Map removed, Map epochStarted, Map genFloor, Map voiceKeys, int retainFrom, List pastAdmins, boolean rekeyDue, String creator, String idNonce, List adminChain, Map epochAdmins, Map handovers, Map removedSeen, String invitedBy, boolean autoJoined, Set untrustedKeys, boolean adminConflict, String adminConflictBy, List quarantine, Set restoredKeys, Map trustDecisions, List restoredEpochs, Map userTrustedEpochs) {
        groupId.getClass();
        admin.getClass();
        keys.getClass();
        joined.getClass();
        epochStarted.getClass();
        pastAdmins.getClass();
        adminChain.getClass();
        epochAdmins.getClass();
        handovers.getClass();

        this.groupId = groupId;
        this.name = name;
        this.picture = picture;
        this.admin = admin;
        this.epoch = epoch;
        this.members = members;
        this.createdAt = createdAt;
        this.keys = keys;
        this.left = left;
        this.joined = joined;
        this.removed = removed;
        this.epochStarted = epochStarted;
        this.genFloor = genFloor;
        // counts is the same map object as genFloor, not a copy.
        this.counts = genFloor;
        this.voiceKeys = voiceKeys;
        this.retainFrom = retainFrom;
        this.pastAdmins = pastAdmins;
        this.rekeyDue = rekeyDue;
        this.creator = creator;
        this.idNonce = idNonce;
        this.adminChain = adminChain;
        this.epochAdmins = epochAdmins;
        this.handovers = handovers;
        this.removedSeen = removedSeen;
        this.invitedBy = invitedBy;
        this.autoJoined = autoJoined;
        this.untrustedKeys = untrustedKeys;
        this.adminConflict = adminConflict;
        this.adminConflictBy = adminConflictBy;
        this.quarantine = quarantine;
        this.restoredKeys = restoredKeys;
        this.trustDecisions = trustDecisions;
        this.restoredEpochs = restoredEpochs;
        this.userTrustedEpochs = userTrustedEpochs;
    }

    // The group as ChatGroup (SwitchedLookupStep) reads it; Kotlin code on StoredGroup reads the fields.
    @Override
    public final List<QuarantineEntry> getQuarantine() {
        // Converts the raw quarantine list through QuarantineEntry.listOf on each call instead of
        // returning the stored list.
        return QuarantineEntry.listOf(this.quarantine);
    }

    @Override
    public final boolean getAdminConflict() {
        return this.adminConflict;
    }

    @Override
    public final String getAdminConflictBy() {
        return this.adminConflictBy;
    }

    @Override
    public final Set<String> getUntrustedKeys() {
        return this.untrustedKeys;
    }

    @Override
    public final List<Integer> getRestoredEpochs() {
        return this.restoredEpochs;
    }

    public final String getAdmin() {
        return this.admin;
    }

    public final Map getEpochStarted() {
        return this.epochStarted;
    }

    public final Map getKeys() {
        return this.keys;
    }

    public final Map getRemoved() {
        return this.removed;
    }

    public final Map getRemovedSeen() {
        return this.removedSeen;
    }

    public final int genFloorOf(int epoch) {
        // Boxes the epoch to an Integer key; an epoch with no entry gives floor 0.
        Integer floor = (Integer) this.genFloor.get(epoch);
        return floor != null ? floor : 0;
    }

    public final byte[] getKeyBytes(int epoch, int generation) {
        String key = (String) this.keys.get(epoch);
        byte[] keyBytes = key != null ? FocusTraversal.toBytes(key) : null;
        // Null here means either no key text for this epoch or a conversion that returned null.
        if (keyBytes == null) {
            return null;
        }
        int floor = genFloorOf(epoch);
        // Generations below the floor are refused: with floor 3, generation 2 returns null, while
        // generation 5 passes a step count of 2 and the stored key bytes to ratchetForward.
        if (generation < floor) {
            return null;
        }
        return GroupRatchet.ratchetForward(generation - floor, keyBytes);
    }

    public final long epochStartedFor(int epoch) {
        Long started = (Long) this.epochStarted.get(epoch);
        // Example: an epoch missing from epochStarted reports createdAt as its start.
        return started != null ? started.longValue() : this.createdAt;
    }

    // Restored keys without a trust decision get a default TrustState; existing decisions take precedence.
    public final Map missingTrustDecisions() {
        Set restoredKeys = this.restoredKeys;
        Map trustDecisions = this.trustDecisions;
        // With nothing restored, the stored map itself is returned, not a copy.
        if (restoredKeys.isEmpty()) {
            return trustDecisions;
        }
        // First pass collects restored keys that have no decision. Example: restoredKeys {a, b}
        // with trustDecisions holding b collects only a.
        ArrayList missing = new ArrayList();
        for (Object key : restoredKeys) {
            if (!trustDecisions.containsKey(key)) {
                missing.add(key);
            }
        }
        // Sizes the map for the missing count through mapCapacity, with a minimum capacity of 16.
        int capacity = MapsKt.mapCapacity(CollectionSizes.collectionSizeOrDefault(missing, 10));
        Map defaults = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object key : missing) {
            // Each default entry is a fresh TrustState that carries the current adminChain size.
            defaults.put(key, new TrustState(true, 0L, -1, null, this.adminChain.size()));
        }
        // Defaults go in first and trustDecisions is added after them, so default entries come
        // before existing ones in the result; the example yields {a: default, b: existing}. No key
        // is in both maps, because the first pass skipped decided keys.
        return MapsKt.plus(defaults, trustDecisions);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredGroup)) {
            return false;
        }
        StoredGroup storedGroup = (StoredGroup) obj;
        // Compares all 33 properties in constructor order; counts is left out because it is the
        // same map as genFloor.
        if (!ComposeUiHelpers2.objectsEqual(this.groupId, storedGroup.groupId) || !ComposeUiHelpers2.objectsEqual(this.name, storedGroup.name) || !ComposeUiHelpers2.objectsEqual(this.picture, storedGroup.picture) || !ComposeUiHelpers2.objectsEqual(this.admin, storedGroup.admin) || this.epoch != storedGroup.epoch || !ComposeUiHelpers2.objectsEqual(this.members, storedGroup.members) || this.createdAt != storedGroup.createdAt || !ComposeUiHelpers2.objectsEqual(this.keys, storedGroup.keys) || this.left != storedGroup.left || !ComposeUiHelpers2.objectsEqual(this.joined, storedGroup.joined) || !ComposeUiHelpers2.objectsEqual(this.removed, storedGroup.removed) || !ComposeUiHelpers2.objectsEqual(this.epochStarted, storedGroup.epochStarted) || !ComposeUiHelpers2.objectsEqual(this.genFloor, storedGroup.genFloor) || !ComposeUiHelpers2.objectsEqual(this.voiceKeys, storedGroup.voiceKeys) || this.retainFrom != storedGroup.retainFrom || !ComposeUiHelpers2.objectsEqual(this.pastAdmins, storedGroup.pastAdmins) || this.rekeyDue != storedGroup.rekeyDue || !ComposeUiHelpers2.objectsEqual(this.creator, storedGroup.creator) || !ComposeUiHelpers2.objectsEqual(this.idNonce, storedGroup.idNonce) || !ComposeUiHelpers2.objectsEqual(this.adminChain, storedGroup.adminChain) || !ComposeUiHelpers2.objectsEqual(this.epochAdmins, storedGroup.epochAdmins) || !ComposeUiHelpers2.objectsEqual(this.handovers, storedGroup.handovers) || !ComposeUiHelpers2.objectsEqual(this.removedSeen, storedGroup.removedSeen) || !ComposeUiHelpers2.objectsEqual(this.invitedBy, storedGroup.invitedBy) || this.autoJoined != storedGroup.autoJoined || !ComposeUiHelpers2.objectsEqual(this.untrustedKeys, storedGroup.untrustedKeys) || this.adminConflict != storedGroup.adminConflict || !ComposeUiHelpers2.objectsEqual(this.adminConflictBy, storedGroup.adminConflictBy) || !ComposeUiHelpers2.objectsEqual(this.quarantine, storedGroup.quarantine) || !ComposeUiHelpers2.objectsEqual(this.restoredKeys, storedGroup.restoredKeys) || !ComposeUiHelpers2.objectsEqual(this.trustDecisions, storedGroup.trustDecisions) || !ComposeUiHelpers2.objectsEqual(this.restoredEpochs, storedGroup.restoredEpochs) || !ComposeUiHelpers2.objectsEqual(this.userTrustedEpochs, storedGroup.userTrustedEpochs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same properties as equals, in the same order; nullable strings contribute 0
        // when null.
        int result = this.groupId.hashCode() * 31;
        result = HashUtils.combineString(this.name, result, 31);
        String picture = this.picture;
        result = (result + (picture == null ? 0 : picture.hashCode())) * 31;
        result = HashUtils.combineString(this.admin, result, 31);
        result = HashUtils.combineInt(this.epoch, result, 31);
        result = HashUtils.combineList(this.members, result, 31);
        result = HashUtils.combineLong(this.createdAt, result, 31);
        result = HashUtils.combineBoolean(HashUtils.combineMap(this.keys, result, 31), 31, this.left);
        result = HashUtils.combineMap(this.joined, result, 31);
        result = HashUtils.combineMap(this.removed, result, 31);
        result = HashUtils.combineMap(this.epochStarted, result, 31);
        result = HashUtils.combineMap(this.genFloor, result, 31);
        result = HashUtils.combineMap(this.voiceKeys, result, 31);
        result = HashUtils.combineInt(this.retainFrom, result, 31);
        result = HashUtils.combineBoolean(HashUtils.combineList(this.pastAdmins, result, 31), 31, this.rekeyDue);
        String creator = this.creator;
        result = (result + (creator == null ? 0 : creator.hashCode())) * 31;
        String idNonce = this.idNonce;
        result = (result + (idNonce == null ? 0 : idNonce.hashCode())) * 31;
        result = HashUtils.combineList(this.adminChain, result, 31);
        result = HashUtils.combineMap(this.epochAdmins, result, 31);
        result = HashUtils.combineMap(this.handovers, result, 31);
        result = HashUtils.combineMap(this.removedSeen, result, 31);
        String invitedBy = this.invitedBy;
        result = HashUtils.combineBoolean((result + (invitedBy == null ? 0 : invitedBy.hashCode())) * 31, 31, this.autoJoined);
        result = HashUtils.combineBoolean((this.untrustedKeys.hashCode() + result) * 31, 31, this.adminConflict);
        String adminConflictBy = this.adminConflictBy;
        result = (result + (adminConflictBy == null ? 0 : adminConflictBy.hashCode())) * 31;
        result = HashUtils.combineList(this.quarantine, result, 31);
        result = (this.restoredKeys.hashCode() + result) * 31;
        result = HashUtils.combineMap(this.trustDecisions, result, 31);
        result = HashUtils.combineList(this.restoredEpochs, result, 31);
        // The last property is added without a final multiply by 31.
        return this.userTrustedEpochs.hashCode() + result;
    }

    @Override
    public final String toString() {
        // groupId is printed under the label id; each other property is printed under its own
        // name.
        StringBuilder builder = HashUtils.startString("StoredGroup(id=", this.groupId, ", name=", this.name, ", picture=");
        HashUtils.appendFields(builder, this.picture, ", admin=", this.admin, ", epoch=");
        builder.append(this.epoch);
        builder.append(", members=");
        builder.append(this.members);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", keys=");
        builder.append(this.keys);
        builder.append(", left=");
        builder.append(this.left);
        builder.append(", joined=");
        builder.append(this.joined);
        builder.append(", removed=");
        builder.append(this.removed);
        builder.append(", epochStarted=");
        builder.append(this.epochStarted);
        builder.append(", genFloor=");
        builder.append(this.genFloor);
        builder.append(", voiceKeys=");
        builder.append(this.voiceKeys);
        builder.append(", retainFrom=");
        builder.append(this.retainFrom);
        builder.append(", pastAdmins=");
        builder.append(this.pastAdmins);
        builder.append(", rekeyDue=");
        builder.append(this.rekeyDue);
        builder.append(", creator=");
        builder.append(this.creator);
        builder.append(", idNonce=");
        builder.append(this.idNonce);
        builder.append(", adminChain=");
        builder.append(this.adminChain);
        builder.append(", epochAdmins=");
        builder.append(this.epochAdmins);
        builder.append(", handovers=");
        builder.append(this.handovers);
        builder.append(", removedSeen=");
        builder.append(this.removedSeen);
        builder.append(", invitedBy=");
        builder.append(this.invitedBy);
        builder.append(", autoJoined=");
        builder.append(this.autoJoined);
        builder.append(", untrustedKeys=");
        builder.append(this.untrustedKeys);
        builder.append(", adminConflict=");
        builder.append(this.adminConflict);
        builder.append(", adminConflictBy=");
        builder.append(this.adminConflictBy);
        builder.append(", quarantine=");
        builder.append(this.quarantine);
        builder.append(", restoredKeys=");
        builder.append(this.restoredKeys);
        builder.append(", trustDecisions=");
        builder.append(this.trustDecisions);
        builder.append(", restoredEpochs=");
        builder.append(this.restoredEpochs);
        builder.append(", userTrustedEpochs=");
        return builder.append(this.userTrustedEpochs).append(")").toString();
    }

    // Marks every removed member not yet in removedSeen as seen at the given time.
    public final StoredGroup withRemovedSeen(long seenAt) {
        // Collects removed members that have no removedSeen entry yet, in the key order of
        // removed.
        Map removedSeen = this.removedSeen;
        ArrayList unseen = new ArrayList();
        for (Object member : this.removed.keySet()) {
            if (!removedSeen.containsKey(member)) {
                unseen.add(member);
            }
        }
        // No copy is made when nothing is new, which includes an empty removed map.
        if (unseen.isEmpty()) {
            return this;
        }

        int capacity = MapsKt.mapCapacity(CollectionSizes.collectionSizeOrDefault(unseen, 10));
        Map newlySeen = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object member : unseen) {
            // Each newly seen member gets the same seenAt time.
            newlySeen.put(member, seenAt);
        }
        // -4194305 has every bit set except 4194304 (bit 22, removedSeen), and mask2 1 keeps
        // userTrustedEpochs, so only removedSeen changes and the null and false arguments are
        // ignored. Earlier entries are kept unchanged, since none of the new keys are already in
        // removedSeen.
        return StoredGroup.copy$default(this, null, null, null, 0, null, null, false, null, null, null, null, null, 0, null, false, null, null, null, null, null, MapsKt.plus(removedSeen, newlySeen), null, false, null, null, null, null, null, -4194305, 1);
    }

    // Bits set in mask (and bit 0 of mask2) keep the group's own value instead of the argument.
    public static StoredGroup copy$default(StoredGroup group, String name, String picture, String admin, int epoch, List members, Map keys, boolean left, LinkedHashMap joined, Map removed, Map epochStarted, Map genFloor, Map voiceKeys, int retainFrom, List pastAdmins, boolean rekeyDue, String creator, String idNonce, List adminChain, Map epochAdmins, Map handovers, Map removedSeen, Set untrustedKeys, boolean adminConflict, String adminConflictBy, List quarantine, Map trustDecisions, List restoredEpochs, Map userTrustedEpochs, int mask, int mask2) {
        // groupId, createdAt, invitedBy and autoJoined always come from group, whatever the masks
        // say.
        String newGroupId = group.groupId;
        // A set bit keeps group's value and a clear bit takes the argument. Example: mask 8 alone
        // keeps admin and takes every other maskable argument as passed.
        String newName = (mask & 2) != 0 ? group.name : name;
        String newPicture = (mask & 4) != 0 ? group.picture : picture;
        String newAdmin = (mask & 8) != 0 ? group.admin : admin;
        int newEpoch = (mask & 16) != 0 ? group.epoch : epoch;
        List newMembers = (mask & 32) != 0 ? group.members : members;
        long newCreatedAt = group.createdAt;
        Map newKeys = (mask & 128) != 0 ? group.keys : keys;
        boolean newLeft = (mask & 256) != 0 ? group.left : left;
        Map newJoined = (mask & 512) != 0 ? group.joined : joined;
        Map newRemoved = (mask & 1024) != 0 ? group.removed : removed;
        Map newEpochStarted = (mask & 2048) != 0 ? group.epochStarted : epochStarted;
        Map newGenFloor = (mask & 4096) != 0 ? group.genFloor : genFloor;
        Map newVoiceKeys = (mask & 8192) != 0 ? group.voiceKeys : voiceKeys;
        int newRetainFrom = (mask & 16384) != 0 ? group.retainFrom : retainFrom;
        List newPastAdmins = (mask & 32768) != 0 ? group.pastAdmins : pastAdmins;
        boolean newRekeyDue = (mask & 65536) != 0 ? group.rekeyDue : rekeyDue;
        String newCreator = (mask & 131072) != 0 ? group.creator : creator;
        String newIdNonce = (mask & 262144) != 0 ? group.idNonce : idNonce;
        List newAdminChain = (mask & 524288) != 0 ? group.adminChain : adminChain;
        Map newEpochAdmins = (mask & 1048576) != 0 ? group.epochAdmins : epochAdmins;
        Map newHandovers = (mask & 2097152) != 0 ? group.handovers : handovers;
        Map newRemovedSeen = (mask & 4194304) != 0 ? group.removedSeen : removedSeen;
        String newInvitedBy = group.invitedBy;
        boolean newAutoJoined = group.autoJoined;
        Set newUntrustedKeys = (mask & 33554432) != 0 ? group.untrustedKeys : untrustedKeys;
        boolean newAdminConflict = (mask & 67108864) != 0 ? group.adminConflict : adminConflict;
        String newAdminConflictBy = (mask & 134217728) != 0 ? group.adminConflictBy : adminConflictBy;
        List newQuarantine = (mask & 268435456) != 0 ? group.quarantine : quarantine;
        // There is no restoredKeys parameter: with bit 29 (536870912) clear, the copy gets an
        // empty set.
        Set newRestoredKeys = (mask & 536870912) != 0 ? group.restoredKeys : EmptySets.EMPTY;
        Map newTrustDecisions = (mask & 1073741824) != 0 ? group.trustDecisions : trustDecisions;
        List newRestoredEpochs = (mask & Integer.MIN_VALUE) != 0 ? group.restoredEpochs : restoredEpochs;
        Map newUserTrustedEpochs = (mask2 & 1) != 0 ? group.userTrustedEpochs : userTrustedEpochs;
        // These checks run after selection, so a null argument throws NullPointerException only
        // when its bit is clear and it becomes the chosen value. picture, creator, idNonce,
        // adminConflictBy and invitedBy are not checked and may stay null.
        group.getClass();
        newGroupId.getClass();
        newName.getClass();
        newAdmin.getClass();
        newMembers.getClass();
        newKeys.getClass();
        newJoined.getClass();
        newRemoved.getClass();
        newEpochStarted.getClass();
        newGenFloor.getClass();
        newVoiceKeys.getClass();
        newPastAdmins.getClass();
        newAdminChain.getClass();
        newEpochAdmins.getClass();
        newHandovers.getClass();
        newRemovedSeen.getClass();
        newUntrustedKeys.getClass();
        newQuarantine.getClass();
        newRestoredKeys.getClass();
        newTrustDecisions.getClass();
        newRestoredEpochs.getClass();
        newUserTrustedEpochs.getClass();
        // Builds through the full constructor, whose own getClass calls repeat some of these
        // checks.
        return new StoredGroup(newGroupId, newName, newPicture, newAdmin, newEpoch, newMembers, newCreatedAt, newKeys, newLeft, newJoined, newRemoved, newEpochStarted, newGenFloor, newVoiceKeys, newRetainFrom, newPastAdmins, newRekeyDue, newCreator, newIdNonce, newAdminChain, newEpochAdmins, newHandovers, newRemovedSeen, newInvitedBy, newAutoJoined, newUntrustedKeys, newAdminConflict, newAdminConflictBy, newQuarantine, newRestoredKeys, newTrustDecisions, newRestoredEpochs, newUserTrustedEpochs);
    }
}
