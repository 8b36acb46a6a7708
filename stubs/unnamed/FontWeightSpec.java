// Stand-in: Compose's FontWeight under the name FontWeightSpec (bundled library code).
package unnamed;

public final class FontWeightSpec {
    public final int weight;

    public FontWeightSpec(int weight) {
        this.weight = weight;
    }
}
