// Stand-in: a Compose value class boxing a packed long (two floats, e.g. a TransformOrigin or a size vector) under the renamed name kq5 (bundled library code).
package unnamed;

public final class kq5 {
    public final long a;

    public kq5(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof kq5 && ((kq5) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
