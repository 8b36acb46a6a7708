// Stand-in: Compose's FontWeight under the renamed name vn1; a is the weight (100..900) (bundled library code).
package unnamed;

public class vn1 {
    public static final vn1 h = new TextWeight(400); // Normal
    public static final vn1 i = new TextWeight(500); // Medium
    public static final vn1 k = new TextWeight(600); // SemiBold
    public static final vn1 l = new TextWeight(700); // Bold

    public final int a;

    public vn1(int weight) {
        this.a = weight;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof vn1 && ((vn1) o).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
