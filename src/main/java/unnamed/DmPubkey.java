/*
 * A direct chat's peer key as a header tap target; the key also goes to ChosenResult's
 * constructor.
 */
package unnamed;

/** A direct chat's peer: its hex public key. */
public final class DmPubkey extends ChosenResult implements DmTarget {
    public final String pubkey;

    public DmPubkey(String pubkey) {
        super(pubkey);
        this.pubkey = pubkey;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another DmPubkey with the same key string.
        return other instanceof DmPubkey && pubkey.equals(((DmPubkey) other).pubkey);
    }

    @Override
    public int hashCode() {
        return pubkey.hashCode();
    }
}
