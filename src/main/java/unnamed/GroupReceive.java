/*
 * An immutable snapshot of one group's receive status: its identity and name, creator or inviter,
 * admin keys, whether it is listening and since when, its relays, event counters, epoch and last
 * failure. equals and toString cover all eighteen fields. hashCode maps a null invitedBy, since or
 * lastFailure to 0. groupId, name, admins and relays are dereferenced directly in equals and
 * hashCode, so they must be non-null.
 */
package unnamed;

import java.util.ArrayList;

public final class GroupReceive {
    public final String groupId;
    public final String name;
    public final boolean createdHere;
    public final String invitedBy;
    /**
     * Stored as given, not copied, so later changes to the caller's list alter this object's
     * equals, hashCode and toString.
     */
    public final ArrayList admins;
    public final boolean listening;
    /**
     * Boxed so it can be null; a null since hashes as 0.
     */
    public final Long since;
    /**
     * Stored without a copy, like admins.
     */
    public final ArrayList relays;
    public final int received;
    public final long newestCreatedAt;
    public final int messages;
    public final int commits;
    public final int waiting;
    public final int failed;
    public final int other;
    public final long epoch;
    public final String lastFailure;
    public final long lastFailureAt;

    /**
     * Takes the field values in declaration order; the adminPubkeys argument becomes admins.
     */
    public GroupReceive(String groupId, String name, boolean createdHere, String invitedBy, ArrayList adminPubkeys, boolean listening, Long since, ArrayList relays, int received, long newestCreatedAt, int messages, int commits, int waiting, int failed, int other, long epoch, String lastFailure, long lastFailureAt) {
        this.groupId = groupId;
        this.name = name;
        this.createdHere = createdHere;
        this.invitedBy = invitedBy;
        this.admins = adminPubkeys;
        this.listening = listening;
        this.since = since;
        this.relays = relays;
        this.received = received;
        this.newestCreatedAt = newestCreatedAt;
        this.messages = messages;
        this.commits = commits;
        this.waiting = waiting;
        this.failed = failed;
        this.other = other;
        this.epoch = epoch;
        this.lastFailure = lastFailure;
        this.lastFailureAt = lastFailureAt;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GroupReceive) {
                GroupReceive groupReceive = (GroupReceive) obj;
                // Any single mismatch returns false. Primitive counters, flags and timestamps are
                // compared with !=, invitedBy, since and lastFailure through objectsEqual, and the
                // remaining references with their own equals.
                if (!this.groupId.equals(groupReceive.groupId) || !this.name.equals(groupReceive.name) || this.createdHere != groupReceive.createdHere || !ComposeUiHelpers2.objectsEqual(this.invitedBy, groupReceive.invitedBy) || !this.admins.equals(groupReceive.admins) || this.listening != groupReceive.listening || !ComposeUiHelpers2.objectsEqual(this.since, groupReceive.since) || !this.relays.equals(groupReceive.relays) || this.received != groupReceive.received || this.newestCreatedAt != groupReceive.newestCreatedAt || this.messages != groupReceive.messages || this.commits != groupReceive.commits || this.waiting != groupReceive.waiting || this.failed != groupReceive.failed || this.other != groupReceive.other || this.epoch != groupReceive.epoch || !ComposeUiHelpers2.objectsEqual(this.lastFailure, groupReceive.lastFailure) || this.lastFailureAt != groupReceive.lastFailureAt) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds each field into a running hash in declaration order, multiplying by 31 at each
        // step and starting from groupId.hashCode() * 31. Any field added to equals needs the same
        // treatment here so that equal objects still hash alike.
        int nameHash = HashUtils.combineBoolean(HashUtils.combineString(this.name, this.groupId.hashCode() * 31, 31), 31, this.createdHere);
        String invitedBy = this.invitedBy;
        int listeningHash = HashUtils.combineBoolean(HashUtils.combineList(this.admins, (nameHash + (invitedBy == null ? 0 : invitedBy.hashCode())) * 31, 31), 31, this.listening);
        Long since = this.since;
        int epochHash = HashUtils.combineLong(this.epoch, HashUtils.combineInt(this.other, HashUtils.combineInt(this.failed, HashUtils.combineInt(this.waiting, HashUtils.combineInt(this.commits, HashUtils.combineInt(this.messages, HashUtils.combineLong(this.newestCreatedAt, HashUtils.combineInt(this.received, HashUtils.combineList(this.relays, (listeningHash + (since == null ? 0 : since.hashCode())) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31);
        String lastFailure = this.lastFailure;
        // For example, with lastFailure null and lastFailureAt 0, Long.hashCode(0) is 0 and the
        // result is epochHash * 31.
        return Long.hashCode(this.lastFailureAt) + ((epochHash + (lastFailure != null ? lastFailure.hashCode() : 0)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("GroupReceive(groupId=");
        sb.append(this.groupId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", createdHere=");
        sb.append(this.createdHere);
        sb.append(", invitedBy=");
        sb.append(this.invitedBy);
        sb.append(", admins=");
        sb.append(this.admins);
        sb.append(", listening=");
        sb.append(this.listening);
        sb.append(", since=");
        sb.append(this.since);
        sb.append(", relays=");
        sb.append(this.relays);
        sb.append(", received=");
        sb.append(this.received);
        sb.append(", newestCreatedAt=");
        sb.append(this.newestCreatedAt);
        sb.append(", messages=");
        sb.append(this.messages);
        sb.append(", commits=");
        sb.append(this.commits);
        sb.append(", waiting=");
        sb.append(this.waiting);
        sb.append(", failed=");
        sb.append(this.failed);
        sb.append(", other=");
        sb.append(this.other);
        sb.append(", epoch=");
        sb.append(this.epoch);
        sb.append(", lastFailure=");
        sb.append(this.lastFailure);
        sb.append(", lastFailureAt=");
        sb.append(this.lastFailureAt);
        sb.append(")");
        return sb.toString();
    }
}
