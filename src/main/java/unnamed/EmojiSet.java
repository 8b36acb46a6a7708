/*
 * Holds one emoji set: its author pubkey, identifier, name, emoji list and creation time, with
 * shortcodes and displayName pointing at the same list and name. getAddress builds a
 * colon-separated address from two of these fields, and equals, hashCode and toString each cover
 * the five constructor fields.
 */
package unnamed;

import java.util.ArrayList;

public final class EmojiSet {
    public final long createdAt;
    public final ArrayList emojis;
    public final String identifier;
    public final String name;
    public final String pubkey;
    /** The same emoji list and name under the names the emoji picker's rows read. */
    public final ArrayList shortcodes;
    public final String displayName;

    public EmojiSet(String pubkey, String identifier, String name, ArrayList emojis, long createdAt) {
        this.pubkey = pubkey;
        this.identifier = identifier;
        this.name = name;
        this.emojis = emojis;
        this.createdAt = createdAt;
        this.shortcodes = emojis;
        this.displayName = name;
    }

    public final String getAddress() {
        // For pubkey "p" and identifier "d" the address is "30030:p:d".
        return FormatUtils.concat("30030:", this.pubkey, ":", this.identifier);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmojiSet)) {
            return false;
        }
        EmojiSet emojiSet = (EmojiSet) obj;
        // shortcodes and displayName are the same objects as emojis and name, so comparing the
        // five constructor fields covers them too.
        return this.pubkey.equals(emojiSet.pubkey) && this.identifier.equals(emojiSet.identifier) && this.name.equals(emojiSet.name) && this.emojis.equals(emojiSet.emojis) && this.createdAt == emojiSet.createdAt;
    }

    @Override
    public final int hashCode() {
        // Starts from pubkey's hash times 31, threads it through identifier, name and emojis with
        // 31 passed to each step, then adds createdAt's hash; these are the fields equals
        // compares, so equal sets get equal hashes.
        return Long.hashCode(this.createdAt) + HashUtils.hashList(this.emojis, HashUtils.hashString(this.name, HashUtils.hashString(this.identifier, this.pubkey.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.beginString("EmojiSet(pubkey=", this.pubkey, ", identifier=", this.identifier, ", name=");
        builder.append(this.name);
        builder.append(", emojis=");
        builder.append(this.emojis);
        builder.append(", createdAt=");
        return HashUtils.endLong(this.createdAt, ")", builder);
    }
}
