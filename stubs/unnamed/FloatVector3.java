// Stand-in: Compose's AnimationVector3D under the readable name FloatVector3 (bundled library code).
package unnamed;

public class FloatVector3 extends fg {
    public float v1;
    public float v2;
    public float v3;

    public FloatVector3(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FloatVector3)) {
            return false;
        }
        FloatVector3 o = (FloatVector3) other;
        return o.v1 == v1 && o.v2 == v2 && o.v3 == v3;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new float[]{v1, v2, v3});
    }

    /**
     * Prints the values as a bracketed list, such as AnimationVector3D: [1.0, 2.0, 3.0], where
     * Compose prints v1 = 1.0, v2 = 2.0, v3 = 3.0.
     */
    @Override
    public String toString() {
        return "AnimationVector3D: " + java.util.Arrays.toString(new float[]{v1, v2, v3});
    }
}
