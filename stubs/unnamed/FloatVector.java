// Stand-in: Compose's AnimationVector1D under the renamed name FloatVector (bundled library code).
package unnamed;

public final class FloatVector {
    public float value;

    public FloatVector(float value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "AnimationVector1D: value = " + value;
    }
}
