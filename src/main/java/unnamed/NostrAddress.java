/*
 * Value type for a Nostr address made of an identifier, the author's public key in hex, an event
 * kind and a relay list. equals and hashCode cover all four fields, toString labels the value
 * NAddr, coordinate() builds the colon-joined form, and PATTERN finds naddr codes in text.
 */
package unnamed;

import java.util.ArrayList;

public final class NostrAddress extends AppUtilKt {
    public final String identifier;
    public final String pubkeyHex;
    public final int kind;
    /**
     * The caller's list is kept as given; ArrayList equality depends on order, so the same relays
     * listed in another order make two addresses unequal.
     */
    public final ArrayList relays;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Two addresses with the same coordinate but different relay lists are not equal.
            return (other instanceof NostrAddress) && this.identifier.equals(((NostrAddress) other).identifier) && this.pubkeyHex.equals(((NostrAddress) other).pubkeyHex) && this.kind == ((NostrAddress) other).kind && this.relays.equals(((NostrAddress) other).relays);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals checks them: identifier, pubkeyHex,
        // kind, then relays.
        int result = this.identifier.hashCode() * 31;
        int withPubkey = HashUtils.hashObject(this.pubkeyHex, result, 31);
        int withKind = HashUtils.hashInt(this.kind, withPubkey, 31);
        return this.relays.hashCode() + withKind;
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.builderOf("NAddr(identifier=", this.identifier, ", pubkeyHex=", this.pubkeyHex, ", kind=");
        builder.append(this.kind);
        builder.append(", relays=");
        builder.append(this.relays);
        builder.append(")");
        return builder.toString();
    }

    /** An naddr code in text, with or without "nostr:" (ChatViewModel.linkPreview). */
    public static final kotlin.text.Regex PATTERN = new kotlin.text.Regex("(?:nostr:)?naddr1[qpzry9x8gf2tvdw0s3jn54khce6mua7l]+");

    public final String getPubkey() {
        return this.pubkeyHex;
    }

    /** The address as "kind:pubkey:identifier" (a tag's coordinate). */
    public final String coordinate() {
        // Kind 30023, pubkeyHex "abc" and identifier "post" give "30023:abc:post"; an empty
        // identifier leaves a trailing colon, "30023:abc:".
        return this.kind + ":" + this.pubkeyHex + ":" + this.identifier;
    }

    /**
     * Nothing is checked here; equals and hashCode dereference identifier, pubkeyHex and relays,
     * so these are expected to be non-null.
     */
    public NostrAddress(String identifier, String pubkeyHex, int kind, ArrayList relays) {
        this.identifier = identifier;
        this.pubkeyHex = pubkeyHex;
        this.kind = kind;
        this.relays = relays;
    }
}
