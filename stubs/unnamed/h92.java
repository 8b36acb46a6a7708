// Stand-in: Compose's IntOffset/IntSize boxed (a packed long) under the renamed name h92 (bundled library code).
package unnamed;

public final class h92 {
    public final long a;

    public h92(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h92 && ((h92) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
