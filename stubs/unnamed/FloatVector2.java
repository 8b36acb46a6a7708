// Stand-in: Compose's AnimationVector2D under the readable name FloatVector2 (bundled library code).
package unnamed;

public class FloatVector2 extends fg {
    public float v1;
    public float v2;

    public FloatVector2(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FloatVector2)) {
            return false;
        }
        FloatVector2 o = (FloatVector2) other;
        return o.v1 == v1 && o.v2 == v2;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new float[]{v1, v2});
    }

    /**
     * Prints the values as a bracketed list, such as AnimationVector2D: [1.0, 2.0], where Compose
     * prints v1 = 1.0, v2 = 2.0.
     */
    @Override
    public String toString() {
        return "AnimationVector2D: " + java.util.Arrays.toString(new float[]{v1, v2});
    }
}
