/*
 * Value holder for a private key as a hex string, compared and hashed solely by that string.
 */
package unnamed;

public final class NsecKey extends AppUtilKt {
    public final String privkeyHex;

    public NsecKey(String privkeyHex) {
        this.privkeyHex = privkeyHex;
    }

    /**
     * Any other type, including null, is unequal. A null privkeyHex would throw here and in
     * hashCode.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof NsecKey) {
            return this.privkeyHex.equals(((NsecKey) other).privkeyHex);
        }
        return false;
    }

    public final int hashCode() {
        return this.privkeyHex.hashCode();
    }

    public final String toString() {
        return FormatUtils.concat("Nsec(privkeyHex=", this.privkeyHex, ")");
    }
}
