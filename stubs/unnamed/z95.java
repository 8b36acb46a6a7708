// Stand-in: Compose's SolidColor brush under the renamed name z95 (bundled library code).
package unnamed;

public class z95 {
    /** The packed colour (see bi0). */
    public final long a;

    public z95(long color) {
        this.a = color;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof z95 && ((z95) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "SolidColor(value=" + bi0.i(a) + ')';
    }
}
