/*
 * Immutable record of a wallet event holding an id, an integer kind, a JSON payload and a creation
 * time. It has value-based equality and hashing and a readable string form.
 */
package unnamed;

public final class WalletEventEntity {
    public final String id;
    public final int kind;
    public final String json;
    public final long createdAt;

    public WalletEventEntity(int kind, long createdAt, String id, String json) {
        // id and json must be non-null; getClass throws a NullPointerException otherwise, which
        // lets hashCode call id.hashCode without a check.
        id.getClass();
        json.getClass();
        this.id = id;
        this.kind = kind;
        this.json = json;
        this.createdAt = createdAt;
    }

    /**
     * Two entities are equal only when id, kind, json and createdAt all match.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletEventEntity)) {
            return false;
        }
        WalletEventEntity walletEventEntity = (WalletEventEntity) other;
        if (!StringUtils2.areEqual(this.id, walletEventEntity.id) || this.kind != walletEventEntity.kind || !StringUtils2.areEqual(this.json, walletEventEntity.json) || this.createdAt != walletEventEntity.createdAt) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31 and adds createdAt's
        // Long.hashCode last. It uses the same fields as equals, so equal entities hash alike.
        int idHash = this.id.hashCode() * 31;
        int withKind = OutlineHelpers.hashInt(this.kind, idHash, 31);
        int withJson = OutlineHelpers.hashString(this.json, withKind, 31);
        return Long.hashCode(this.createdAt) + withJson;
    }

    public final String toString() {
        String str = this.id;
        int i = this.kind;
        String str2 = this.json;
        long j = this.createdAt;
        StringBuilder sb = new StringBuilder();
        sb.append("WalletEventEntity(id=");
        sb.append(str);
        sb.append(", kind=");
        sb.append(i);
        sb.append(", json=");
        sb.append(str2);
        sb.append(", createdAt=");
        sb.append(j);
        sb.append(')');
        return sb.toString();
    }
}
