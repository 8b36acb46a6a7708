/*
 * Holds one member's display data as an immutable value with field-by-field equality, matching
 * hashing and a readable toString.
 */
package unnamed;

import java.util.List;

public final class MemberUi {
    public final List aliases;
    public final boolean isAdmin;
    public final boolean isMe;
    public final String name;
    public final String picture;
    public final String pubkey;
    public final String npub;

    public MemberUi(String pubkey, String npub, String name, String picture, boolean isAdmin, boolean isMe, List aliases) {
        this.pubkey = pubkey;
        this.npub = npub;
        this.name = name;
        this.picture = picture;
        this.isAdmin = isAdmin;
        this.isMe = isMe;
        this.aliases = aliases;
    }

    public final List getAliases() {
        return aliases;
    }

    public final String getName() {
        return name;
    }

    public final String getPicture() {
        return picture;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MemberUi) {
                MemberUi matcher = (MemberUi) other;
                // All seven fields must match; picture is compared through
                // ComposeUiHelpers2.objectsEqual because it may be null, while the other fields
                // use equals or == directly.
                if (!pubkey.equals(matcher.pubkey)
                        || !npub.equals(matcher.npub)
                        || !name.equals(matcher.name)
                        || !ComposeUiHelpers2.objectsEqual(picture, matcher.picture)
                        || isAdmin != matcher.isAdmin
                        || isMe != matcher.isMe
                        || !aliases.equals(matcher.aliases)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes pubkey, npub, name, picture, isAdmin and isMe in that order with multiplier 31,
        // using 0 for a null picture, then adds the aliases hash last without multiplying it.
        int hash = pubkey.hashCode() * 31;
        int next = HashUtils.mixString(npub, hash, 31);
        int name2 = HashUtils.mixString(name, next, 31);
        int picPart = 0;
        if (picture != null) {
            picPart = picture.hashCode();
        }
        return aliases.hashCode() + HashUtils.mixBoolean(HashUtils.mixBoolean((name2 + picPart) * 31, 31, isAdmin), 31, isMe);
    }

    @Override
    public final String toString() {
        // Produces text of the form MemberUi(pubkey=..., npub=..., name=..., picture=...,
        // isAdmin=..., isMe=..., aliases=...).
        StringBuilder sb = HashUtils.startBuilder("MemberUi(pubkey=", pubkey, ", npub=", npub, ", name=");
        HashUtils.appendPair(sb, name, ", picture=", picture, ", isAdmin=");
        sb.append(isAdmin);
        sb.append(", isMe=");
        sb.append(isMe);
        sb.append(", aliases=");
        sb.append(aliases);
        sb.append(")");
        return sb.toString();
    }
}
