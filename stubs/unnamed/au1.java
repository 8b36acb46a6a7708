// Stand-in: Compose's LazyGridSlotsProvider cache under the renamed name au1 (bundled library code): holds the slot calculation.
package unnamed;

public final class au1 {
    public final Object calculation;

    public au1(Object calculation) {
        this.calculation = calculation;
    }
}
