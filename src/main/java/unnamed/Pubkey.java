/*
 * Wraps a hex public-key string as a PeerKey value. The constructor rejects null, and equality,
 * hashing and toString use only that string.
 */
package unnamed;

public final class Pubkey implements PeerKey
{
    public final String hex;
    
    public Pubkey(final String hex) {
        hex.getClass();
        this.hex = hex;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o == this || (o instanceof Pubkey && ComposeUiHelpers2.objectsEqual((Object)this.hex, (Object)((Pubkey)o).hex));
    }
    
    @Override
    public final int hashCode() {
        return this.hex.hashCode();
    }
    
    @Override
    public final String toString() {
        return FormatUtils.concat("Pubkey(hex=", this.hex, ")");
    }
}
