/*
 * Immutable record of one call, made either by the serializer or directly by code. It holds
 * version, call id, peer, direction, outcome, duration, start time and an optional transport. Both
 * constructors give the same defaults, so a missing field compares equal to one built with
 * defaults, and equals, hashCode and toString cover all eight fields.
 */
package unnamed;

public final class CallLogEntry {
    /**
     * Holder for static entry points; serializer() returns the t20 singleton, the same descriptor
     * source that the decoding constructor uses to report missing fields.
     */
    public static final u20 Companion = new u20();
    /** The serializer (Kotlin callers: CallInfo.serializer()). */
    public static kotlinx.serialization.KSerializer<CallLogEntry> serializer() {
        return t20.INSTANCE;
    }
    public final String callId;
    public final CallDirection direction;
    public final long durationSec;
    public final CallOutcome outcome;
    public final String peer;
    public final long startedAt;
    public final String transport;
    public final int version;

    /**
     * One slot per field in declaration order; only slots 3 and 4, direction and outcome, get
     * lazily built serializers from ck 14 and 15, and the rest stay null.
     */
    public static final ni2[] $childSerializers = {null, null, null, LazyFactory.U(yl2.PUBLICATION, new ck(14)), LazyFactory.U(yl2.PUBLICATION, new ck(15)), null, null, null};

    public /* synthetic */ CallLogEntry(int seenFields, int version, String callId, String peer, CallDirection direction, CallOutcome outcome, long durationSec, long startedAt, String transport) {
        // each bit of seenFields marks a field present in the input; 94 covers the required ones
        if (94 != (seenFields & 94)) {
            // Bits follow constructor order from bit 0 (version) to bit 7 (transport), so 94 =
            // 2+4+8+16+64 requires callId, peer, direction, outcome and startedAt; G reports the
            // gap and, should it return, throw null still aborts with a NullPointerException.
            TableInfoReader.G(seenFields, 94, t20.INSTANCE.getDescriptor());
            throw null;
        }
        // Without bit 0, version falls back to 1, the same value the code-side constructor always
        // writes.
        this.version = (seenFields & 1) == 0 ? 1 : version;
        this.callId = callId;
        this.peer = peer;
        this.direction = direction;
        this.outcome = outcome;
        // Bit 5 marks durationSec; for example seenFields 94 yields version 1, duration 0 and
        // transport null.
        if ((seenFields & 32) == 0) {
            this.durationSec = 0L;
        } else {
            this.durationSec = durationSec;
        }
        this.startedAt = startedAt;
        if ((seenFields & 128) == 0) {
            this.transport = null;
        } else {
            this.transport = transport;
        }
    }

    /**
     * The defaults mask reuses bits 32 and 128, so defaults 160 forces duration 0 and transport
     * null whatever values were passed.
     */
    public /* synthetic */ CallLogEntry(String callId, String peer, CallDirection direction, CallOutcome outcome, long durationSec, long startedAt, String transport, int defaults) {
        long duration = (defaults & 32) != 0 ? 0L : durationSec;
        String transportValue = (defaults & 128) != 0 ? null : transport;
        // Only direction and outcome are null-checked here; callId and peer are stored as given.
        direction.getClass();
        outcome.getClass();
        this.version = 1;
        this.callId = callId;
        this.peer = peer;
        this.direction = direction;
        this.outcome = outcome;
        this.durationSec = duration;
        this.startedAt = startedAt;
        this.transport = transportValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallLogEntry)) {
            return false;
        }
        CallLogEntry callLogEntry = (CallLogEntry) obj;
        if (this.version != callLogEntry.version) {
            return false;
        }
        // Direction and outcome are compared by identity, the strings through objectsEqual, and
        // the longs by value.
        if (!ComposeUiHelpers2.objectsEqual(this.callId, callLogEntry.callId) || !ComposeUiHelpers2.objectsEqual(this.peer, callLogEntry.peer) || this.direction != callLogEntry.direction || this.outcome != callLogEntry.outcome || this.durationSec != callLogEntry.durationSec || this.startedAt != callLogEntry.startedAt) {
            return false;
        }
        return ComposeUiHelpers2.objectsEqual(this.transport, callLogEntry.transport);
    }

    @Override
    public final int hashCode() {
        // Each field folds in as hash*31 plus the field's hash, starting from version; transport
        // adds 0 when null.
        int hash = HashUtils.c(this.startedAt, HashUtils.c(this.durationSec, (this.outcome.hashCode() + ((this.direction.hashCode() + HashUtils.d(this.peer, HashUtils.d(this.callId, Integer.hashCode(this.version) * 31, 31), 31)) * 31)) * 31, 31), 31);
        String str = this.transport;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CallLogEntry(version=");
        sb.append(this.version);
        sb.append(", callId=");
        sb.append(this.callId);
        sb.append(", peer=");
        sb.append(this.peer);
        sb.append(", direction=");
        sb.append(this.direction);
        sb.append(", outcome=");
        sb.append(this.outcome);
        sb.append(", durationSec=");
        sb.append(this.durationSec);
        sb.append(", startedAt=");
        sb.append(this.startedAt);
        sb.append(", transport=");
        return FormatUtils.v(sb, this.transport, ")");
    }
}
