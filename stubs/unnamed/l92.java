// Stand-in: Compose's IntRect under the renamed name l92 (bundled library code): a left, b top, c right, d bottom; d() the width, b() the height.
package unnamed;

public final class l92 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public l92(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    /** width. */
    public int d() {
        return c - a;
    }

    /** height. */
    public int b() {
        return d - b;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof l92)) {
            return false;
        }
        l92 o = (l92) other;
        return o.a == a && o.b == b && o.c == c && o.d == d;
    }

    @Override
    public int hashCode() {
        return ((a * 31 + b) * 31 + c) * 31 + d;
    }
}
