/*
 * An immutable direct-message record with value semantics. equals and hashCode cover all fourteen
 * fields in declaration order, and toString prints them all. The accessor methods expose the same
 * fields under other names for other callers, and getMentions never carries data.
 */
package unnamed;

import java.util.Map;

public final class DmMessage {
    public final String id;
    public final String wrapId;
    public final String peerPubkey;
    public final String senderPubkey;
    public final String text;
    public final MediaRef media;
    public final Map emoji;
    public final String type;
    public final String target;
    public final boolean remove;
    public final MiniappInfo miniapp;
    public final MiniappUpdate miniappUpdate;
    public final long createdAt;
    public final String replyTo;

    public DmMessage(String id, String wrapId, String peerPubkey, String senderPubkey, String text,
            MediaRef media, Map emoji, String type, String target,
            boolean remove, MiniappInfo miniapp, MiniappUpdate miniappUpdate,
            long createdAt, String replyTo) {
        // getClass() throws NullPointerException on null, so these five calls reject a missing id,
        // wrapId, peerPubkey, text or emoji map before any field is assigned.
        id.getClass();
        wrapId.getClass();
        peerPubkey.getClass();
        text.getClass();
        emoji.getClass();
        this.id = id;
        this.wrapId = wrapId;
        this.peerPubkey = peerPubkey;
        this.senderPubkey = senderPubkey;
        this.text = text;
        this.media = media;
        this.emoji = emoji;
        this.type = type;
        this.target = target;
        this.remove = remove;
        this.miniapp = miniapp;
        this.miniappUpdate = miniappUpdate;
        this.createdAt = createdAt;
        this.replyTo = replyTo;
    }

    /** ChatSyncManager's names for the fields. A DM carries no mention list. */
    public final String getTargetId() {
        return this.target;
    }

    public final String getPeer() {
        return this.peerPubkey;
    }

    public final String getAuthorPubkey() {
        return this.senderPubkey;
    }

    /**
     * Returns the same field as getAuthorPubkey; both names lead to senderPubkey.
     */
    public final String getSender() {
        return this.senderPubkey;
    }

    public final String getContent() {
        return this.text;
    }

    public final String getKind() {
        return this.type;
    }

    /**
     * Exposes the emoji map under the tags name as the same reference, not a copy. The field is a
     * raw Map, so the String types of its entries are not checked here.
     */
    public final java.util.Map<String, String> getTags() {
        return this.emoji;
    }

    public final boolean getRemoved() {
        return this.remove;
    }

    public final MiniappInfo getMiniApp() {
        return this.miniapp;
    }

    /**
     * The stored MiniappUpdate is cast to MiniAppUpdate on every call; a null field comes back as
     * null.
     */
    public final MiniAppUpdate getMiniAppUpdate() {
        return (MiniAppUpdate) this.miniappUpdate;
    }

    /**
     * Returns the shared immutable empty list, so adding to it throws
     * UnsupportedOperationException.
     */
    public final java.util.List<String> getMentions() {
        return java.util.Collections.emptyList();
    }

    @Override
    public final boolean equals(Object o) {
        // Identity short-circuits first; after that, fields are compared in declaration order and
        // the first mismatch returns false.
        if (this == o) return true;
        if (!(o instanceof DmMessage)) return false;
        DmMessage other = (DmMessage) o;
        if (!la2.B0(this.id, other.id)) return false;
        if (!la2.B0(this.wrapId, other.wrapId)) return false;
        if (!la2.B0(this.peerPubkey, other.peerPubkey)) return false;
        if (!this.senderPubkey.equals(other.senderPubkey)) return false;
        if (!la2.B0(this.text, other.text)) return false;
        if (!la2.B0(this.media, other.media)) return false;
        if (!la2.B0(this.emoji, other.emoji)) return false;
        if (!this.type.equals(other.type)) return false;
        if (!la2.B0(this.target, other.target)) return false;
        // The primitive fields remove and createdAt are compared with != directly.
        if (this.remove != other.remove) return false;
        if (!la2.B0(this.miniapp, other.miniapp)) return false;
        if (!la2.B0(this.miniappUpdate, other.miniappUpdate)) return false;
        if (this.createdAt != other.createdAt) return false;
        return la2.B0(this.replyTo, other.replyTo);
    }

    @Override
    public final int hashCode() {
        // Each step folds the next field into a running value with multiplier 31. The inline steps
        // for media, target, miniapp and miniappUpdate add 0 for null and then multiply by 31, and
        // replyTo is added last with no further multiply.
        int result = this.id.hashCode() * 31;
        int result2 = HashUtils.addStringHash(this.wrapId, result, 31);
        int result3 = HashUtils.addStringHash(this.peerPubkey, result2, 31);
        int result4 = HashUtils.addStringHash(this.senderPubkey, result3, 31);
        int result5 = HashUtils.addStringHash(this.text, result4, 31);
        MediaRef mediaRef = this.media;
        int result6 = HashUtils.addMapHash(this.emoji, (result5 + (mediaRef == null ? 0 : mediaRef.hashCode())) * 31, 31);
        int result7 = HashUtils.addStringHash(this.type, result6, 31);
        String str = this.target;
        int result8 = HashUtils.addBooleanHash((result7 + (str == null ? 0 : str.hashCode())) * 31, 31, this.remove);
        MiniappInfo miniappInfo = this.miniapp;
        int result9 = (result8 + (miniappInfo == null ? 0 : miniappInfo.hashCode())) * 31;
        MiniappUpdate miniappUpdate = this.miniappUpdate;
        int result10 = HashUtils.addLongHash(this.createdAt, (result9 + (miniappUpdate == null ? 0 : miniappUpdate.hashCode())) * 31, 31);
        String str2 = this.replyTo;
        return result10 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order as name=value; null fields print as null.
        return "DmMessage(id=" + this.id + ", wrapId=" + this.wrapId + ", peerPubkey=" + this.peerPubkey + ", senderPubkey=" + this.senderPubkey + ", text=" + this.text + ", media=" + this.media + ", emoji=" + this.emoji + ", type=" + this.type + ", target=" + this.target + ", remove=" + this.remove + ", miniapp=" + this.miniapp + ", miniappUpdate=" + this.miniappUpdate + ", createdAt=" + this.createdAt + ", replyTo=" + this.replyTo + ")";
    }

}
