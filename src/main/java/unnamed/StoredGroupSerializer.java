/*
 * Converts StoredGroup records to and from a structured serial form with 33 named elements,
 * described once in the static block. Deserializing reads elements in whatever order the decoder
 * reports them, records each one as a bit in two int masks, and hands the masks plus all values to
 * StoredGroup's constructor. Serializing has no condition around the required elements and guards
 * each optional one with the check beside it. Both directions fetch the collection serializers
 * from StoredGroup.serializers by element index, so that array, childSerializers and the
 * descriptor's element order must stay aligned.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no per-call state; the single INSTANCE is also the serializer registered inside its own
 * descriptor.
 */
public final class StoredGroupSerializer implements Serializer {
    public static final StoredGroupSerializer INSTANCE;
    /**
     * Set in the static block; its element indices 0 to 32 are the indices used by both
     * deserialize and serialize.
     */
    private static final ElementDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Only the slots for collection-typed elements are read from this array; the other
        // elements use fixed serializers.
        Lazy[] $childSerializers = StoredGroup.serializers;
        // Order must match element indices: positions 2, 17, 18, 23 and 27 are wrapped with
        // Icons.nullable because those elements are read and written as nullable; 4 and 14 use
        // IntSerializer, 6 uses LongSerializer, and 8, 16, 24 and 26 use BooleanSerializer.
        return new KSerializer[]{JsonDefaults.INSTANCE, JsonDefaults.INSTANCE, Icons.nullable(JsonDefaults.INSTANCE), JsonDefaults.INSTANCE, IntSerializer.INSTANCE, (KSerializer) $childSerializers[5].getValue(), LongSerializer.INSTANCE, (KSerializer) $childSerializers[7].getValue(), BooleanSerializer.INSTANCE, (KSerializer) $childSerializers[9].getValue(), (KSerializer) $childSerializers[10].getValue(), (KSerializer) $childSerializers[11].getValue(), (KSerializer) $childSerializers[12].getValue(), (KSerializer) $childSerializers[13].getValue(), IntSerializer.INSTANCE, (KSerializer) $childSerializers[15].getValue(), BooleanSerializer.INSTANCE, Icons.nullable(JsonDefaults.INSTANCE), Icons.nullable(JsonDefaults.INSTANCE), (KSerializer) $childSerializers[19].getValue(), (KSerializer) $childSerializers[20].getValue(), (KSerializer) $childSerializers[21].getValue(), (KSerializer) $childSerializers[22].getValue(), Icons.nullable(JsonDefaults.INSTANCE), BooleanSerializer.INSTANCE, (KSerializer) $childSerializers[25].getValue(), BooleanSerializer.INSTANCE, Icons.nullable(JsonDefaults.INSTANCE), (KSerializer) $childSerializers[28].getValue(), (KSerializer) $childSerializers[29].getValue(), (KSerializer) $childSerializers[30].getValue(), (KSerializer) $childSerializers[31].getValue(), (KSerializer) $childSerializers[32].getValue()};
    }

    /**
     * Reads one StoredGroup. Any element missing from the input keeps the initial value set below
     * (null, 0, 0L or false), and its mask bit stays clear.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        ElementDescriptor descriptor2 = descriptor;
        // All element reads go through this composite decoder, and endStructure must be called on
        // it once the end marker is seen.
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        Lazy[] $childSerializers = StoredGroup.serializers;
        // These initial values are what reach StoredGroup for elements the input leaves out.
        String id = null;
        String name = null;
        String picture = null;
        String admin = null;
        int epoch = 0;
        List members = null;
        long createdAt = 0L;
        Map keys = null;
        boolean left = false;
        Map joined = null;
        Map removed = null;
        Map epochStarted = null;
        Map genFloor = null;
        Map voiceKeys = null;
        int retainFrom = 0;
        List pastAdmins = null;
        boolean rekeyDue = false;
        String creator = null;
        String idNonce = null;
        List adminChain = null;
        Map epochAdmins = null;
        Map handovers = null;
        Map removedSeen = null;
        String invitedBy = null;
        boolean autoJoined = false;
        Set untrustedKeys = null;
        boolean adminConflict = false;
        String adminConflictBy = null;
        List quarantine = null;
        Set restoredKeys = null;
        Map trustDecisions = null;
        List restoredEpochs = null;
        Map userTrustedEpochs = null;
        // bit n of mask0 marks element n as read; mask1 covers element 32
        int mask0 = 0;
        int mask1 = 0;
        // Cleared only on the end marker; the loop then exits and endStructure runs.
        boolean decoding = true;
        while (true) {
            if (!decoding) {
                break;
            }
            // The decoder picks the order, so elements can arrive in any sequence; -1 signals that
            // no elements remain.
            int opcode = beginStructure.decodeElementIndex(descriptor2);
            switch (opcode) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = beginStructure.decodeStringElement(descriptor2, 0);
                    // Bit n is 1 << n: element 0 sets 1, element 4 sets 16, element 20 sets
                    // 1048576. An input holding only id, name, admin, epoch, members and
                    // created_at ends with mask0 = 1 + 2 + 8 + 16 + 32 + 64 = 123 and mask1 = 0.
                    mask0 |= 1;
                    continue;
                case 1:
                    name = beginStructure.decodeStringElement(descriptor2, 1);
                    mask0 |= 2;
                    continue;
                case 2:
                    // Nullable read through JsonDefaults; the current value is passed as the
                    // previous one, so a repeated index hands the decoder what was read before.
                    picture = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, JsonDefaults.INSTANCE, picture);
                    mask0 |= 4;
                    continue;
                case 3:
                    admin = beginStructure.decodeStringElement(descriptor2, 3);
                    mask0 |= 8;
                    continue;
                case 4:
                    epoch = beginStructure.decodeIntElement(descriptor2, 4);
                    mask0 |= 16;
                    continue;
                case 5:
                    // Collection elements take their serializer from the same index of
                    // StoredGroup.serializers, and the previously decoded value, null the first
                    // time, is passed along.
                    members = (List) beginStructure.decodeSerializableElement(descriptor2, 5, (KSerializer) $childSerializers[5].getValue(), members);
                    mask0 |= 32;
                    continue;
                case 6:
                    createdAt = beginStructure.decodeLongElement(descriptor2, 6);
                    mask0 |= 64;
                    continue;
                case 7:
                    keys = (Map) beginStructure.decodeSerializableElement(descriptor2, 7, (KSerializer) $childSerializers[7].getValue(), keys);
                    mask0 |= 128;
                    continue;
                case 8:
                    left = beginStructure.decodeBooleanElement(descriptor2, 8);
                    mask0 |= 256;
                    continue;
                case 9:
                    joined = (Map) beginStructure.decodeSerializableElement(descriptor2, 9, (KSerializer) $childSerializers[9].getValue(), joined);
                    mask0 |= 512;
                    continue;
                case 10:
                    removed = (Map) beginStructure.decodeSerializableElement(descriptor2, 10, (KSerializer) $childSerializers[10].getValue(), removed);
                    mask0 |= 1024;
                    continue;
                case 11:
                    epochStarted = (Map) beginStructure.decodeSerializableElement(descriptor2, 11, (KSerializer) $childSerializers[11].getValue(), epochStarted);
                    mask0 |= 2048;
                    continue;
                case 12:
                    genFloor = (Map) beginStructure.decodeSerializableElement(descriptor2, 12, (KSerializer) $childSerializers[12].getValue(), genFloor);
                    mask0 |= 4096;
                    continue;
                case 13:
                    voiceKeys = (Map) beginStructure.decodeSerializableElement(descriptor2, 13, (KSerializer) $childSerializers[13].getValue(), voiceKeys);
                    mask0 |= 8192;
                    continue;
                case 14:
                    retainFrom = beginStructure.decodeIntElement(descriptor2, 14);
                    mask0 |= 16384;
                    continue;
                case 15:
                    pastAdmins = (List) beginStructure.decodeSerializableElement(descriptor2, 15, (KSerializer) $childSerializers[15].getValue(), pastAdmins);
                    mask0 |= 32768;
                    continue;
                case 16:
                    rekeyDue = beginStructure.decodeBooleanElement(descriptor2, 16);
                    mask0 |= 65536;
                    continue;
                case 17:
                    creator = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 17, JsonDefaults.INSTANCE, creator);
                    mask0 |= 131072;
                    continue;
                case 18:
                    idNonce = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 18, JsonDefaults.INSTANCE, idNonce);
                    mask0 |= 262144;
                    continue;
                case 19:
                    adminChain = (List) beginStructure.decodeSerializableElement(descriptor2, 19, (KSerializer) $childSerializers[19].getValue(), adminChain);
                    mask0 |= 524288;
                    continue;
                case 20:
                    epochAdmins = (Map) beginStructure.decodeSerializableElement(descriptor2, 20, (KSerializer) $childSerializers[20].getValue(), epochAdmins);
                    mask0 |= 1048576;
                    continue;
                case 21:
                    handovers = (Map) beginStructure.decodeSerializableElement(descriptor2, 21, (KSerializer) $childSerializers[21].getValue(), handovers);
                    mask0 |= 2097152;
                    continue;
                case 22:
                    removedSeen = (Map) beginStructure.decodeSerializableElement(descriptor2, 22, (KSerializer) $childSerializers[22].getValue(), removedSeen);
                    mask0 |= 4194304;
                    continue;
                case 23:
                    invitedBy = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 23, JsonDefaults.INSTANCE, invitedBy);
                    mask0 |= 8388608;
                    continue;
                case 24:
                    autoJoined = beginStructure.decodeBooleanElement(descriptor2, 24);
                    mask0 |= 16777216;
                    continue;
                case 25:
                    untrustedKeys = (Set) beginStructure.decodeSerializableElement(descriptor2, 25, (KSerializer) $childSerializers[25].getValue(), untrustedKeys);
                    mask0 |= 33554432;
                    continue;
                case 26:
                    adminConflict = beginStructure.decodeBooleanElement(descriptor2, 26);
                    mask0 |= 67108864;
                    continue;
                case 27:
                    adminConflictBy = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 27, JsonDefaults.INSTANCE, adminConflictBy);
                    mask0 |= 134217728;
                    continue;
                case 28:
                    quarantine = (List) beginStructure.decodeSerializableElement(descriptor2, 28, (KSerializer) $childSerializers[28].getValue(), quarantine);
                    mask0 |= 268435456;
                    continue;
                case 29:
                    restoredKeys = (Set) beginStructure.decodeSerializableElement(descriptor2, 29, (KSerializer) $childSerializers[29].getValue(), restoredKeys);
                    mask0 |= 536870912;
                    continue;
                case 30:
                    trustDecisions = (Map) beginStructure.decodeSerializableElement(descriptor2, 30, (KSerializer) $childSerializers[30].getValue(), trustDecisions);
                    mask0 |= 1073741824;
                    continue;
                case 31:
                    restoredEpochs = (List) beginStructure.decodeSerializableElement(descriptor2, 31, (KSerializer) $childSerializers[31].getValue(), restoredEpochs);
                    // Element 31 uses the sign bit, the last bit of an int, which is why element
                    // 32 has to move to mask1.
                    mask0 |= Integer.MIN_VALUE;
                    continue;
                case 32:
                    userTrustedEpochs = (Map) beginStructure.decodeSerializableElement(descriptor2, 32, (KSerializer) $childSerializers[32].getValue(), userTrustedEpochs);
                    // Assigned rather than OR-ed, since mask1 tracks this one element only.
                    mask1 = 1;
                    continue;
                default:
                    // Any index that is neither -1 nor 0 to 32 goes to throwUnknownField; the
                    // return null is reached only if that call returns normally.
                    SerializationErrors.throwUnknownField(opcode);
                    return null;
            }
        }
        // Closed only after the end marker has been read.
        beginStructure.endStructure(descriptor2);
        // Masks come first, then the 33 values in element-index order; any reordering must follow
        // the descriptor.
        return new StoredGroup(mask0, mask1, id, name, picture, admin, epoch, members, createdAt, keys, left, joined, removed, epochStarted, genFloor, voiceKeys, retainFrom, pastAdmins, rekeyDue, creator, idNonce, adminChain, epochAdmins, handovers, removedSeen, invitedBy, autoJoined, untrustedKeys, adminConflict, adminConflictBy, quarantine, restoredKeys, trustDecisions, restoredEpochs, userTrustedEpochs);
    }

    /**
     * Writes a StoredGroup; a value of any other type fails the cast.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        StoredGroup storedGroup = (StoredGroup) value;
        ElementDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        Lazy[] $childSerializers = StoredGroup.serializers;
        String picture = storedGroup.picture;
        // Required elements have no guard around them; element 4 is passed to k along with the
        // descriptor.
        beginStructure.encodeStringElement(descriptor2, 0, storedGroup.groupId);
        beginStructure.encodeStringElement(descriptor2, 1, storedGroup.name);
        // Element 2 is left out when f(descriptor2) is false and picture is null; deserialize then
        // keeps picture at its null initial value, so a null picture round-trips.
        if (beginStructure.f(descriptor2) || picture != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 2, JsonDefaults.INSTANCE, picture);
        }
        beginStructure.encodeStringElement(descriptor2, 3, storedGroup.admin);
        beginStructure.k(4, storedGroup.epoch, descriptor2);
        beginStructure.encodeSerializableElement(descriptor2, 5, (KSerializer) $childSerializers[5].getValue(), storedGroup.members);
        beginStructure.encodeLongElement(descriptor2, 6, storedGroup.createdAt);
        // optional elements are written only when they differ from their defaults
        if (beginStructure.f(descriptor2) || !Intrinsics.areEqual(storedGroup.keys, EmptyMap.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor2, 7, (KSerializer) $childSerializers[7].getValue(), storedGroup.keys);
        }
        // Booleans are written only when true or when f(descriptor2) holds; an omitted one decodes
        // as false, its initial value in deserialize.
        if (beginStructure.f(descriptor2) || storedGroup.left) {
            beginStructure.encodeBooleanElement(descriptor2, 8, storedGroup.left);
        }
        if (beginStructure.f(descriptor2) || !Intrinsics.areEqual(storedGroup.joined, EmptyMap.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor2, 9, (KSerializer) $childSerializers[9].getValue(), storedGroup.joined);
        }
        if (beginStructure.f(descriptor2) || !Intrinsics.areEqual(storedGroup.removed, EmptyMap.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor2, 10, (KSerializer) $childSerializers[10].getValue(), storedGroup.removed);
        }
        if (beginStructure.f(descriptor2) || !Intrinsics.areEqual(storedGroup.epochStarted, EmptyMap.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor2, 11, (KSerializer) $childSerializers[11].getValue(), storedGroup.epochStarted);
        }
        if (beginStructure.f(descriptor2) || !Intrinsics.areEqual(storedGroup.genFloor, EmptyMap.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor2, 12, (KSerializer) $childSerializers[12].getValue(), storedGroup.genFloor);
        }
        if (beginStructure.f(descriptor2) || !Intrinsics.areEqual(storedGroup.voiceKeys, EmptyMap.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor2, 13, (KSerializer) $childSerializers[13].getValue(), storedGroup.voiceKeys);
        }
        // retainFrom is omitted when 0, which matches its initial value of 0 in deserialize.
        if (beginStructure.f(descriptor2) || storedGroup.retainFrom != 0) {
            beginStructure.k(14, storedGroup.retainFrom, descriptor2);
        }
        // Lists are compared with EmptyLists.INSTANCE, sets (25 and 29) with EmptySet.INSTANCE and
        // maps with EmptyMap.INSTANCE; Intrinsics.areEqual calls equals rather than comparing
        // references.
        if (beginStructure.f(descriptor2) || !Intrinsics.areEqual(storedGroup.pastAdmins, EmptyLists.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor2, 15, (KSerializer) $childSerializers[15].getValue(), storedGroup.pastAdmins);
        }
        if (beginStructure.f(descriptor2) || storedGroup.rekeyDue) {
            beginStructure.encodeBooleanElement(descriptor2, 16, storedGroup.rekeyDue);
        }
        // Nullable strings 17, 18, 23 and 27 follow the same rule as picture: skipped when null
        // unless f(descriptor2) holds.
        if (beginStructure.f(descriptor2) || storedGroup.creator != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 17, JsonDefaults.INSTANCE, storedGroup.creator);
        }
        if (beginStructure.f(descriptor2) || storedGroup.idNonce != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 18, JsonDefaults.INSTANCE, storedGroup.idNonce);
        }
        if (beginStructure.f(descriptor2) || !Intrinsics.areEqual(storedGroup.adminChain, EmptyLists.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor2, 19, (KSerializer) $childSerializers[19].getValue(), storedGroup.adminChain);
        }
        if (beginStructure.f(descriptor2) || !Intrinsics.areEqual(storedGroup.epochAdmins, EmptyMap.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor2, 20, (KSerializer) $childSerializers[20].getValue(), storedGroup.epochAdmins);
        }
        if (beginStructure.f(descriptor2) || !Intrinsics.areEqual(storedGroup.handovers, EmptyMap.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor2, 21, (KSerializer) $childSerializers[21].getValue(), storedGroup.handovers);
        }
        if (beginStructure.f(descriptor2) || !Intrinsics.areEqual(storedGroup.removedSeen, EmptyMap.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor2, 22, (KSerializer) $childSerializers[22].getValue(), storedGroup.removedSeen);
        }
        if (beginStructure.f(descriptor2) || storedGroup.invitedBy != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 23, JsonDefaults.INSTANCE, storedGroup.invitedBy);
        }
        if (beginStructure.f(descriptor2) || storedGroup.autoJoined) {
            beginStructure.encodeBooleanElement(descriptor2, 24, storedGroup.autoJoined);
        }
        if (beginStructure.f(descriptor2) || !Intrinsics.areEqual(storedGroup.untrustedKeys, EmptySet.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor2, 25, (KSerializer) $childSerializers[25].getValue(), storedGroup.untrustedKeys);
        }
        if (beginStructure.f(descriptor2) || storedGroup.adminConflict) {
            beginStructure.encodeBooleanElement(descriptor2, 26, storedGroup.adminConflict);
        }
        if (beginStructure.f(descriptor2) || storedGroup.adminConflictBy != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 27, JsonDefaults.INSTANCE, storedGroup.adminConflictBy);
        }
        if (beginStructure.f(descriptor2) || !Intrinsics.areEqual(storedGroup.quarantine, EmptyLists.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor2, 28, (KSerializer) $childSerializers[28].getValue(), storedGroup.quarantine);
        }
        if (beginStructure.f(descriptor2) || !Intrinsics.areEqual(storedGroup.restoredKeys, EmptySet.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor2, 29, (KSerializer) $childSerializers[29].getValue(), storedGroup.restoredKeys);
        }
        if (beginStructure.f(descriptor2) || !Intrinsics.areEqual(storedGroup.trustDecisions, EmptyMap.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor2, 30, (KSerializer) $childSerializers[30].getValue(), storedGroup.trustDecisions);
        }
        if (beginStructure.f(descriptor2) || !Intrinsics.areEqual(storedGroup.restoredEpochs, EmptyLists.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor2, 31, (KSerializer) $childSerializers[31].getValue(), storedGroup.restoredEpochs);
        }
        // Element 32 is the one tracked in mask1 when decoding.
        if (beginStructure.f(descriptor2) || !Intrinsics.areEqual(storedGroup.userTrustedEpochs, EmptyMap.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor2, 32, (KSerializer) $childSerializers[32].getValue(), storedGroup.userTrustedEpochs);
        }
        // Runs after every index from 0 to 32 has been considered, in ascending order.
        beginStructure.endStructure(descriptor2);
    }

    static {
        StoredGroupSerializer storedGroupSerializer = new StoredGroupSerializer();
        INSTANCE = storedGroupSerializer;
        // Serial name, owning serializer and element count; the count of 33 must equal the
        // addElement calls below and the indices handled in deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.ixvedex.app.nostr.groups.StoredGroup", storedGroupSerializer, 33);
        // The second argument marks an element optional; only id, name, admin, epoch, members and
        // created_at pass false, and these are the ones serialize writes without a condition.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("picture", true);
        pluginGeneratedSerialDescriptor.addElement("admin", false);
        pluginGeneratedSerialDescriptor.addElement("epoch", false);
        pluginGeneratedSerialDescriptor.addElement("members", false);
        // These strings are the names used in the serial form (created_at, not createdAt), so
        // renaming a Java field does not change the format.
        pluginGeneratedSerialDescriptor.addElement("created_at", false);
        pluginGeneratedSerialDescriptor.addElement("keys", true);
        pluginGeneratedSerialDescriptor.addElement("left", true);
        pluginGeneratedSerialDescriptor.addElement("joined", true);
        pluginGeneratedSerialDescriptor.addElement("removed", true);
        pluginGeneratedSerialDescriptor.addElement("epoch_started", true);
        pluginGeneratedSerialDescriptor.addElement("gen_floor", true);
        pluginGeneratedSerialDescriptor.addElement("voice_keys", true);
        pluginGeneratedSerialDescriptor.addElement("retain_from", true);
        pluginGeneratedSerialDescriptor.addElement("past_admins", true);
        pluginGeneratedSerialDescriptor.addElement("rekey_due", true);
        pluginGeneratedSerialDescriptor.addElement("creator", true);
        pluginGeneratedSerialDescriptor.addElement("id_nonce", true);
        pluginGeneratedSerialDescriptor.addElement("admin_chain", true);
        pluginGeneratedSerialDescriptor.addElement("epoch_admins", true);
        pluginGeneratedSerialDescriptor.addElement("handovers", true);
        pluginGeneratedSerialDescriptor.addElement("removed_seen", true);
        pluginGeneratedSerialDescriptor.addElement("invited_by", true);
        pluginGeneratedSerialDescriptor.addElement("auto_joined", true);
        pluginGeneratedSerialDescriptor.addElement("untrusted_keys", true);
        pluginGeneratedSerialDescriptor.addElement("admin_conflict", true);
        pluginGeneratedSerialDescriptor.addElement("admin_conflict_by", true);
        pluginGeneratedSerialDescriptor.addElement("quarantine", true);
        pluginGeneratedSerialDescriptor.addElement("restored_keys", true);
        pluginGeneratedSerialDescriptor.addElement("trust_decisions", true);
        pluginGeneratedSerialDescriptor.addElement("restored_epochs", true);
        pluginGeneratedSerialDescriptor.addElement("user_trusted_epochs", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns the same descriptor object on every call, the one both directions also pass to
     * beginStructure.
     */
    @Override
    public final ElementDescriptor getDescriptor() {
        return descriptor;
    }
}
