/*
 * Holds an owner and a RateLimiter2 of the given width; all instances are equal and share one
 * hash, so a hash map keeps at most one.
 */
package unnamed;

public final class ScopeKey {

    public final sg1        owner;
    public final RateLimiter2 state;

    public ScopeKey(int width, sg1 owner) {
        this.owner = owner;
        this.state = new RateLimiter2(width);
    }

    public final boolean equals(Object obj) {
        return obj instanceof ScopeKey;
    }

    public final int hashCode() {
        return ScopeKey.class.hashCode();
    }
}
