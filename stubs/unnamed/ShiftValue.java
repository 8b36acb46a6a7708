// Stand-in: Compose's BaselineShift under the readable name ShiftValue (bundled library code).
package unnamed;

public final class ShiftValue {
    public final float multiplier;
    /** The multiplier under the name CacheKey2 reads. */
    public final float amount;

    public ShiftValue(float multiplier) {
        this.multiplier = multiplier;
        this.amount = multiplier;
    }
}
