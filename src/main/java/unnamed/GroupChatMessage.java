/*
 * Immutable group chat message. Seven references must be non-null: the event, group and sender
 * ids, type, text, emoji and mentions. Media, target, mini app data and reply target may be null.
 * The flags constructor swaps chosen arguments for defaults, fixes epoch at 0 and delegates to the
 * full constructor, which checks the required references. equals, hashCode and toString all cover
 * the fifteen fields in the same order.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class GroupChatMessage {
    public final String eventId;
    public final GroupMedia media;
    public final boolean remove;
    public final MiniApp miniapp;
    public final String groupId;
    public final MiniAppUpdate miniappUpdate;
    public final String replyTo;
    public final String target;
    public final int epoch;
    public final String type;
    public final long createdAt;
    public final String senderPubkey;
    public final String text;
    public final List mentions;
    public final Map emoji;

    /**
     * Each set bit replaces one argument. Bit 64 sets media to null, 128 sets emoji to
     * EmptyFlowValue.INSTANCE, 256 sets target to null and 512 sets remove to false. Bit 1024 sets
     * miniapp to null, 2048 sets miniappUpdate to null, 8192 sets replyTo to null and 16384 sets
     * mentions to EmptyLists.INSTANCE. createdAt always passes through. Example: flags 16448 (64 +
     * 16384) drops only media and mentions.
     */
    public GroupChatMessage(String eventId, String groupId, String senderPubkey, String type, String text, GroupMedia media, Map emoji, String target, boolean remove, MiniApp miniapp, MiniAppUpdate miniappUpdate, long createdAt, String replyTo, List mentions, int flags) {
        this(eventId, groupId, senderPubkey, 0, type, text, (flags & 64) != 0 ? null : media, (flags & 128) != 0 ? EmptyFlowValue.INSTANCE : emoji, (flags & 256) != 0 ? null : target, (flags & 512) != 0 ? false : remove, (flags & 1024) != 0 ? null : miniapp, (flags & 2048) != 0 ? null : miniappUpdate, createdAt, (flags & 8192) != 0 ? null : replyTo, (flags & 16384) != 0 ? EmptyLists.INSTANCE : mentions);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GroupChatMessage)) return false;
        GroupChatMessage that = (GroupChatMessage) obj;
        // Nullable references go through objectsEqual and primitives through ==, in the same order
        // as the constructor parameters.
        return ComposeUiHelpers2.objectsEqual(this.eventId, that.eventId) &&
                ComposeUiHelpers2.objectsEqual(this.groupId, that.groupId) &&
                ComposeUiHelpers2.objectsEqual(this.senderPubkey, that.senderPubkey) &&
                this.epoch == that.epoch &&
                ComposeUiHelpers2.objectsEqual(this.type, that.type) &&
                ComposeUiHelpers2.objectsEqual(this.text, that.text) &&
                ComposeUiHelpers2.objectsEqual(this.media, that.media) &&
                ComposeUiHelpers2.objectsEqual(this.emoji, that.emoji) &&
                ComposeUiHelpers2.objectsEqual(this.target, that.target) &&
                this.remove == that.remove &&
                ComposeUiHelpers2.objectsEqual(this.miniapp, that.miniapp) &&
                ComposeUiHelpers2.objectsEqual(this.miniappUpdate, that.miniappUpdate) &&
                this.createdAt == that.createdAt &&
                ComposeUiHelpers2.objectsEqual(this.replyTo, that.replyTo) &&
                ComposeUiHelpers2.objectsEqual(this.mentions, that.mentions);
    }

    @Override
    public int hashCode() {
        // Multiplier-31 chain in the same field order as equals, so equal messages hash equally.
        // media, target, miniapp, miniappUpdate and replyTo each add 0 when null.
        int result = this.eventId.hashCode();
        result = HashUtils.mixString(this.groupId, result * 31, 31);
        result = HashUtils.mixString(this.senderPubkey, result, 31);
        result = HashUtils.mixInt(this.epoch, result, 31);
        result = HashUtils.mixString(this.type, result, 31);
        result = HashUtils.mixString(this.text, result, 31);
        result = (result + (this.media == null ? 0 : this.media.hashCode())) * 31;
        result = HashUtils.mixMap(this.emoji, result, 31);
        result = (result + (this.target == null ? 0 : this.target.hashCode())) * 31;
        result = HashUtils.mixBoolean(result, 31, this.remove);
        result = (result + (this.miniapp == null ? 0 : this.miniapp.hashCode())) * 31;
        result = (result + (this.miniappUpdate == null ? 0 : this.miniappUpdate.hashCode())) * 31;
        result = HashUtils.mixLong(this.createdAt, result, 31);
        // replyTo is added without a multiply here; the return line does the last multiply before
        // adding mentions.
        result += this.replyTo == null ? 0 : this.replyTo.hashCode();
        return result * 31 + this.mentions.hashCode();
    }

    public String toString() {
        // Prints every field in order, with null fields shown as null.
        StringBuilder sb = HashUtils.newBuilder("GroupChatMessage(eventId=", this.eventId, ", groupId=", this.groupId, ", senderPubkey=");
        sb.append(this.senderPubkey);
        sb.append(", epoch=");
        sb.append(this.epoch);
        sb.append(", type=");
        HashUtils.appendAll(sb, this.type, ", text=", this.text, ", media=");
        sb.append(this.media);
        sb.append(", emoji=");
        sb.append(this.emoji);
        sb.append(", target=");
        sb.append(this.target);
        sb.append(", remove=");
        sb.append(this.remove);
        sb.append(", miniapp=");
        sb.append(this.miniapp);
        sb.append(", miniappUpdate=");
        sb.append(this.miniappUpdate);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", replyTo=");
        sb.append(this.replyTo);
        sb.append(", mentions=");
        sb.append(this.mentions);
        sb.append(")");
        return sb.toString();
    }

    /**
     * getClass() on each required reference throws NullPointerException on null before any field
     * is assigned. epoch, createdAt and the nullable fields are stored as given.
     */
    public GroupChatMessage(String eventId, String groupId, String senderPubkey, int epoch, String type, String text, GroupMedia media, Map emoji, String target, boolean remove, MiniApp miniapp, MiniAppUpdate miniappUpdate, long createdAt, String replyTo, List mentions) {
        eventId.getClass();
        groupId.getClass();
        senderPubkey.getClass();
        type.getClass();
        text.getClass();
        emoji.getClass();
        mentions.getClass();
        this.eventId = eventId;
        this.groupId = groupId;
        this.senderPubkey = senderPubkey;
        this.epoch = epoch;
        this.type = type;
        this.text = text;
        this.media = media;
        this.emoji = emoji;
        this.target = target;
        this.remove = remove;
        this.miniapp = miniapp;
        this.miniappUpdate = miniappUpdate;
        this.createdAt = createdAt;
        this.replyTo = replyTo;
        this.mentions = mentions;
    }
}
