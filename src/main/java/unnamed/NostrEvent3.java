/*
 * Immutable value holding an event id, a relay list, an optional author and an optional kind, with
 * equality, hashing and toString over all four fields.
 */
package unnamed;

import java.util.List;

public final class NostrEvent3 implements NeventKey {
    public final String author;
    public final String eventId;
    public final Integer kind;
    public final List relays;

    public NostrEvent3(String eventId, List relays, String author, Integer kind) {
        this.eventId = eventId;
        this.relays = relays;
        this.author = author;
        this.kind = kind;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NostrEvent3) {
                NostrEvent3 nostrEvent3 = (NostrEvent3) obj;
                // eventId and relays are compared with equals directly, so they must be non-null;
                // author and kind go through a null-aware comparison.
                return this.eventId.equals(nostrEvent3.eventId) && this.relays.equals(nostrEvent3.relays) && ComposeUiHelpers2.objectsEqual(this.author, nostrEvent3.author) && ComposeUiHelpers2.objectsEqual(this.kind, nostrEvent3.kind);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded in with multiplier 31 in the order eventId, relays, author, kind; a
        // null author or kind adds 0, in line with equals treating two nulls as equal.
        int iHashCodeCombine = (HashUtils.combine(this.relays, this.eventId.hashCode() * 31, 31) + (this.author == null ? 0 : this.author.hashCode())) * 31;
        Integer num = this.kind;
        return iHashCodeCombine + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        return "NEvent(hex=" + this.eventId + ", relay=" + this.relays + ", author=" + this.author + ", kind=" + this.kind + ")";
    }
}
