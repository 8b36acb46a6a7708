// Stand-in: Compose's BaselineShift under the readable name ShiftValue (bundled library code).
package unnamed;

public final class ShiftValue {
    public final float multiplier;

    public ShiftValue(float multiplier) {
        this.multiplier = multiplier;
    }
}
