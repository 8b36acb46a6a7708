/*
 * Wraps a key given as a hex string; equality and hash depend only on that string, and toString
 * prints it inside NSec(hex=...).
 */
package unnamed;

public final class NSecHex implements EncodedKey {
    public final String hex;

    public NSecHex(String str) {
        this.hex = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NSecHex)) {
            return false;
        }
        // String.equals is case-sensitive, so upper-case and lower-case hex of the same bytes
        // count as different.
        return this.hex.equals(((NSecHex) obj).hex);
    }

    @Override
    public final int hashCode() {
        return this.hex.hashCode();
    }

    @Override
    public final String toString() {
        return FormatUtils.concat("NSec(hex=", this.hex, ")");
    }
}
