/*
 * Holds the result of a relay lookup for direct messages: the DM relay URLs, the general read
 * relays and four flags, compared and hashed as a plain value.
 */
package unnamed;

import java.util.List;

public final class DmRelayLookup {
    public final List<String> dmRelays;
    public final List nip65Read;
    public final boolean hasDmRelayList;
    public final boolean hasRelayList;
    public final boolean answered;
    public final boolean complete;

    /**
     * Both lists are stored by reference, so later changes to them show through in this object and
     * in its equals and hashCode.
     */
    public DmRelayLookup(List list, List list2, boolean z, boolean z2, boolean z3, boolean z4) {
        this.dmRelays = list;
        this.nip65Read = list2;
        this.hasDmRelayList = z;
        this.hasRelayList = z2;
        this.answered = z3;
        this.complete = z4;
    }

    /** WebxdcMessenger's names: the kind 10002 read relays, and whether any relay answered. */
    public final List<String> getGeneralRelays() {
        return this.nip65Read;
    }

    /**
     * Returns answered. The complete flag is kept separately.
     */
    public final boolean getFound() {
        return this.answered;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DmRelayLookup)) {
            return false;
        }
        DmRelayLookup dmRelayLookup = (DmRelayLookup) obj;
        // List.equals compares element by element in order, so the same relays in a different
        // order make two lookups unequal.
        return this.dmRelays.equals(dmRelayLookup.dmRelays) && this.nip65Read.equals(dmRelayLookup.nip65Read) && this.hasDmRelayList == dmRelayLookup.hasDmRelayList && this.hasRelayList == dmRelayLookup.hasRelayList && this.answered == dmRelayLookup.answered && this.complete == dmRelayLookup.complete;
    }

    public final int hashCode() {
        // Folds all six fields in declaration order with a multiplier of 31, matching the fields
        // that equals compares.
        return Boolean.hashCode(this.complete) + RecordComposition.hashBoolean(RecordComposition.hashBoolean(RecordComposition.hashBoolean(RecordComposition.hashObject(this.nip65Read, this.dmRelays.hashCode() * 31, 31), 31, this.hasDmRelayList), 31, this.hasRelayList), 31, this.answered);
    }

    public final String toString() {
        return "DmRelayLookup(dmRelays=" + this.dmRelays + ", nip65Read=" + this.nip65Read + ", hasDmRelayList=" + this.hasDmRelayList + ", hasRelayList=" + this.hasRelayList + ", answered=" + this.answered + ", complete=" + this.complete + ")";
    }
}
