// Stand-in: Compose's TwoWayConverter under the renamed name gs5 (bundled library code): a converts a value to its animation
// vector, b a vector back to the value.
package unnamed;

public final class gs5 {
    public final ActionHandler2 a;
    public final ActionHandler2 b;

    public gs5(ActionHandler2 convertToVector, ActionHandler2 convertFromVector) {
        this.a = convertToVector;
        this.b = convertFromVector;
    }
}
