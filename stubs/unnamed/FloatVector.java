// Stand-in: Compose's AnimationVector1D under the renamed name FloatVector (bundled library code), one with VelocityVector.
package unnamed;

public class FloatVector extends VelocityVector {
    public FloatVector(float value) {
        super(value);
    }
}
