// Stand-in: Compose's AnimationVector1D under the renamed name VelocityVector (bundled library code); FloatVector is the same vector under its other name.
package unnamed;

public class VelocityVector extends fg {
    public float value;

    public VelocityVector(float value) {
        this.value = value;
    }

    /** AnimationVector1D.set: index 0 is the value. */
    public void set(int index, float newValue) {
        if (index == 0) {
            value = newValue;
        }
    }

    @Override
    public String toString() {
        return "AnimationVector1D: value = " + value;
    }
}
