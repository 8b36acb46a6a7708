/*
 * Serializable holder of a participants list whose equality, hash and text form depend on that
 * list alone. childSerializers holds one lazily built serializer from SerializerFactory(8).
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Roster implements RosterContract {
    public static final RosterCompanion Companion = new RosterCompanion();
    public static final LazyValue[] childSerializers;
    public final List participants;

    static {
        SerializerFactory factory = new SerializerFactory(8);
        childSerializers = new LazyValue[]{Lazies.lazy(LazyThreadSafetyMode.PUBLICATION, factory)};
    }

    public Roster(int seenFields, List participants) {
        // Bit 0 of seenFields marks participants as decoded; for example, 0 or 2 throws the
        // missing-field error, while 1 or 3 proceeds.
        if (1 != (seenFields & 1)) {
            SerializationErrors.throwMissingField(seenFields, 1, RosterSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.participants = participants;
    }

    public int hashCode() {
        return participants.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Roster)) {
            return false;
        }
        if (!Intrinsics.areEqual(participants, ((Roster)other).participants)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "Roster(participants=" + participants + ")";
    }
}
