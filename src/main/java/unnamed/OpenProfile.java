/*
 * Immutable action carrying a pubkey string, with equality, hashing and toString based only on
 * that string.
 */
package unnamed;

public final class OpenProfile implements UiAction {
    public final String pubkey;

    public OpenProfile(String pubkey) {
        this.pubkey = pubkey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OpenProfile) {
                String own = this.pubkey;
                String theirs = ((OpenProfile) other).pubkey;
                // Equality compares pubkey strings; a null pubkey throws NullPointerException.
                if (own.equals(theirs)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Uses only the pubkey's hash, consistent with equals.
        return this.pubkey.hashCode();
    }

    @Override
    public final String toString() {
        String key = this.pubkey;
        return FormatUtils.concat3("OpenProfile(pubkey=", key, ")");
    }
}
