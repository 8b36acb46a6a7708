/*
 * Immutable span from start to end tied to a pubkey string, with value equality over all three
 * fields.
 */
package unnamed;

public final class Token {
    public final int start;
    public final int end;
    public final String pubkey;

    public Token(String pubkey, int start, int end) {
        this.start = start;
        this.end = end;
        this.pubkey = pubkey;
    }
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Token)) {
            return false;
        }
        Token token = (Token) object;
        // pubkey is compared with equals without a null check, so equals and hashCode need a
        // non-null pubkey.
        if (start != token.start || end != token.end || !pubkey.equals(token.pubkey)) {
            return false;
        }
        return true;
    }
    public final int hashCode() {
        // The start hash is scaled by 31 and folded with end by HashUtil.combine, and then the
        // pubkey's hash is added.
        int hash = Integer.hashCode(this.start) * 31;
        int combined = HashUtil.combine(this.end, hash, 31);
        return this.pubkey.hashCode() + combined;
    }

    public final String toString() {
        return LocaleUtils.appendAndClose(HashUtil.startBuilder("Token(start=", this.start, ", end=", this.end, ", pubkey="), this.pubkey, ")");
    }
}
