/*
 * An immutable chat and notification item that pairs a group chat message with a flag saying
 * whether it is new. Equality, hashing and toString all cover both fields.
 */
package unnamed;

public final class Group implements ChatItem, NotifyItem {
    public final GroupChatMessage message;
    public final boolean isNew;

    public Group(GroupChatMessage message, boolean isNew) {
        this.message = message;
        this.isNew = isNew;
    }

    /** NotifyService's name for isNew (a live message, not one met while catching up). */
    public final boolean getLive() {
        return this.isNew;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Group)) {
            return false;
        } else {
            Group group = (Group) other;
            if (!ComposeUiHelpers2.objectsEqual(this.message, group.message)) {
                return false;
            } else {
                // Equal messages whose flags differ compare unequal, so the same message seen as
                // new and as not new gives two distinct items.
                return this.isNew == group.isNew;
            }
        }
    }

    @Override
    public final int hashCode() {
        int messageHash = this.message.hashCode();
        // Uses the same two fields as equals, combined with the 31 multiplier, so equal items
        // always hash alike.
        return messageHash * 31 + Boolean.hashCode(this.isNew);
    }

    @Override
    public final String toString() {
        return "Group(message=" + this.message + ", isNew=" + this.isNew + ")";
    }
}
