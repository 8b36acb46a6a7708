// Stand-in: Compose's Constraints equality under the readable name ConstraintValues (bundled library code).
package unnamed;

public final class ConstraintValues {
    private ConstraintValues() {
    }

    public static boolean equalsValue(long first, long second) {
        return first == second;
    }
}
