// Stand-in: Compose's AccessibilityAction under the renamed name e1 (bundled library code): a label, b the action.
package unnamed;

public class e1 {
    public final String a;
    public final Object b;

    public e1(String label, Object action) {
        this.a = label;
        this.b = action;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e1 && java.util.Objects.equals(a, ((e1) other).a) && java.util.Objects.equals(b, ((e1) other).b);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b);
    }
}
