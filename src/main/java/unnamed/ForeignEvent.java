/*
 * Holds one event record as an immutable value: an id, a kind, a creation time, an optional client
 * name and a flag. equals compares all five fields and allows client to be null. hashCode mixes
 * the same fields in order with a factor of 31, so equal records hash alike.
 */
package unnamed;

public final class ForeignEvent {
    public final String eventId;
    public final int kind;
    public final long createdAt;
    public final String client;
    public final boolean appOwned;

    public ForeignEvent(String eventId, int kind, long createdAt, String client, boolean appOwned) {
        this.eventId = eventId;
        this.kind = kind;
        this.createdAt = createdAt;
        this.client = client;
        this.appOwned = appOwned;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForeignEvent)) {
            return false;
        }
        ForeignEvent foreignEvent = (ForeignEvent) obj;
        return this.eventId.equals(foreignEvent.eventId) && this.kind == foreignEvent.kind && this.createdAt == foreignEvent.createdAt && ComposeUiHelpers2.areEqual(this.client, foreignEvent.client) && this.appOwned == foreignEvent.appOwned;
    }

    @Override
    public final int hashCode() {
        // A null client contributes 0 to the hash.
        int hashLong = HashUtils.hashLong(this.createdAt, HashUtils.hashInt(this.kind, this.eventId.hashCode() * 31, 31), 31);
        String clientName = this.client;
        return Boolean.hashCode(this.appOwned) + ((hashLong + (clientName == null ? 0 : clientName.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // appOwned is printed under a different label than its field name.
        return "Foreign(eventId=" + this.eventId + ", kind=" + this.kind + ", createdAt=" + this.createdAt + ", client=" + this.client + ", ixvedex=" + this.appOwned + ")";
    }
}
