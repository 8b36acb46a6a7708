// Stand-in: Compose's AnimationVector4D under the readable name FloatVector4 (bundled library code).
package unnamed;

public class FloatVector4 extends fg {
    public float v1;
    public float v2;
    public float v3;
    public float v4;

    public FloatVector4(float v1, float v2, float v3, float v4) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FloatVector4)) {
            return false;
        }
        FloatVector4 o = (FloatVector4) other;
        return o.v1 == v1 && o.v2 == v2 && o.v3 == v3 && o.v4 == v4;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new float[]{v1, v2, v3, v4});
    }

    /**
     * Prints the values as a bracketed list, such as AnimationVector4D: [1.0, 2.0, 3.0, 4.0],
     * where Compose prints v1 = 1.0, v2 = 2.0, v3 = 3.0, v4 = 4.0.
     */
    @Override
    public String toString() {
        return "AnimationVector4D: " + java.util.Arrays.toString(new float[]{v1, v2, v3, v4});
    }
}
