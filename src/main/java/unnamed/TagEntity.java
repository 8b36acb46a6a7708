/*
 * Holds one group membership, a group id paired with a member key, in the order TagQueue variant 1
 * binds them.
 */
package unnamed;

/** A row of `group_members` (dev.ixvedex.app.data.db.GroupMemberEntity). */
public final class TagEntity {
    public final String groupId;
    public final String pubkey;

    public TagEntity(String groupId, String pubkey) {
        this.groupId = groupId;
        this.pubkey = pubkey;
    }
}
