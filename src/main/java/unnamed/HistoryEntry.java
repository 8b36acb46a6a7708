/*
 * A record of one history entry: a direction string, an amount, three lists of created, destroyed
 * and redeemed ids, and a mutable key. Equality, hashing and the string form use only the five
 * constructor fields, so two entries that differ only in key are equal, share a hash and print the
 * same.
 */
package unnamed;

import java.util.List;

public final class HistoryEntry {
    public final String direction;
    public final long amount;
    public final List createdTokenIds;
    public final List destroyedTokenIds;
    public final List redeemedEventIds;
    /** The keyed-history role (StateMachine case 19): the entry's key; an entry whose key is already listed is not added again. */
    public String key;

    public HistoryEntry(String direction, long amount, List createdTokens, List destroyedTokens, List redeemedEvents) {
        // A null list fails here with NullPointerException; direction is not checked, but equals
        // and hashCode call methods on it, so it must be non-null.
        createdTokens.getClass();
        destroyedTokens.getClass();
        redeemedEvents.getClass();
        this.direction = direction;
        this.amount = amount;
        this.createdTokenIds = createdTokens;
        this.destroyedTokenIds = destroyedTokens;
        this.redeemedEventIds = redeemedEvents;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryEntry)) {
            return false;
        }
        HistoryEntry historyEntry = (HistoryEntry) obj;
        // key is left out of the comparison, matching hashCode.
        if (this.direction.equals(historyEntry.direction) && this.amount == historyEntry.amount && StringUtils.objectsEqual(this.createdTokenIds, historyEntry.createdTokenIds) && StringUtils.objectsEqual(this.destroyedTokenIds, historyEntry.destroyedTokenIds) && StringUtils.objectsEqual(this.redeemedEventIds, historyEntry.redeemedEventIds)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Starts from direction.hashCode() * 31, folds in amount, then the created list, then the
        // destroyed list through the HashUtils helpers with factor 31, and finally adds the
        // redeemed list's hash.
        return this.redeemedEventIds.hashCode() + HashUtils.combineList(this.destroyedTokenIds, HashUtils.combineList(this.createdTokenIds, HashUtils.combineLong(this.amount, this.direction.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        // key is not printed.
        StringBuilder sbStartBuilder = FormatUtils.startBuilder("HistoryEntry(direction=", this.direction, ", amount=", this.amount);
        sbStartBuilder.append(", createdTokenIds=");
        sbStartBuilder.append(this.createdTokenIds);
        sbStartBuilder.append(", destroyedTokenIds=");
        sbStartBuilder.append(this.destroyedTokenIds);
        sbStartBuilder.append(", redeemedEventIds=");
        sbStartBuilder.append(this.redeemedEventIds);
        sbStartBuilder.append(")");
        return sbStartBuilder.toString();
    }
}
