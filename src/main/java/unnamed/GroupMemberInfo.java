/*
 * Immutable value pairing a leaf index with a pubkey string. equals requires both fields to match,
 * and hashCode is 31 times the index hash plus the pubkey hash, so equal members hash alike.
 * equals and hashCode call methods on pubkey, so they expect it non-null.
 */
package unnamed;

public final class GroupMemberInfo {

    public final int leafIndex;
    public final String pubkey;

    public GroupMemberInfo(int leafIndex, String pubkey) {
        this.leafIndex = leafIndex;
        this.pubkey = pubkey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupMemberInfo)) {
            return false;
        }
        GroupMemberInfo groupMemberInfo = (GroupMemberInfo) obj;
        return this.leafIndex == groupMemberInfo.leafIndex && this.pubkey.equals(groupMemberInfo.pubkey);
    }

    @Override
    public final int hashCode() {
        return (Integer.hashCode(this.leafIndex) * 31) + this.pubkey.hashCode();
    }

    @Override
    public final String toString() {
        return "GroupMemberInfo(leafIndex=" + this.leafIndex + ", pubkey=" + this.pubkey + ")";
    }
}
