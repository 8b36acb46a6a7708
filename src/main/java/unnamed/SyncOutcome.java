/*
 * Immutable result of a sync. It holds a balance, whether a wallet was found, answered and asked
 * relay counts, the unbacked event count, and lists of unreachable and timed-out relays. Equality,
 * hashing and text cover every field.
 */
package unnamed;

import java.util.List;

public final class SyncOutcome {
    public final long balance;
    public final boolean walletFound;
    public final int relaysAnswered;
    public final int relaysAsked;
    public final int unbackedEvents;
    public final List unreachableRelays;
    public final List timedOutRelays;

    /**
     * Both lists are stored as given and must not be null, because equals and hashCode call
     * methods on them.
     */
    public SyncOutcome(long j, boolean z, int i, int i2, int i3, List list, List list2) {
        this.balance = j;
        this.walletFound = z;
        this.relaysAnswered = i;
        this.relaysAsked = i2;
        this.unbackedEvents = i3;
        this.unreachableRelays = list;
        this.timedOutRelays = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncOutcome)) {
            return false;
        }
        SyncOutcome syncOutcome = (SyncOutcome) obj;
        // Fields are compared in declaration order; the lists use their own equals, so element
        // order matters for List implementations that follow the List contract.
        return this.balance == syncOutcome.balance && this.walletFound == syncOutcome.walletFound && this.relaysAnswered == syncOutcome.relaysAnswered && this.relaysAsked == syncOutcome.relaysAsked && this.unbackedEvents == syncOutcome.unbackedEvents && this.unreachableRelays.equals(syncOutcome.unreachableRelays) && this.timedOutRelays.equals(syncOutcome.timedOutRelays);
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with multiplier 31, starting from the Long hash of
        // balance; the hash of timedOutRelays is added last without further mixing.
        return this.timedOutRelays.hashCode() + HashUtils.mixObject(this.unreachableRelays, HashUtils.mixInt(this.unbackedEvents, HashUtils.mixInt(this.relaysAsked, HashUtils.mixInt(this.relaysAnswered, HashUtils.mixBoolean(Long.hashCode(this.balance) * 31, 31, this.walletFound), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "SyncOutcome(balance=" + this.balance + ", walletFound=" + this.walletFound + ", relaysAnswered=" + this.relaysAnswered + ", relaysAsked=" + this.relaysAsked
                + ", unbackedEvents=" + this.unbackedEvents + ", unreachableRelays=" + this.unreachableRelays + ", timedOutRelays=" + this.timedOutRelays + ")";
    }
}
