// Stand-in: Compose's IntOffset boxed (x high, y low) under the readable name PackedIntPair (bundled library code).
package unnamed;

public final class PackedIntPair {
    public final long a;

    public PackedIntPair(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedIntPair && ((PackedIntPair) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
