// Stand-in: Compose's AnimationVector1D under the readable name FloatVector1 (bundled library code), the bottom of its chain (VelocityVector <- FloatVector <- FloatVector1).
package unnamed;

public class FloatVector1 extends FloatVector {
    public FloatVector1(float value) {
        super(value);
    }
}
