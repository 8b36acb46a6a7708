// Stand-in: Compose's FontWeight under the name FontWeightSpec (bundled library code).
package unnamed;

public final class FontWeightSpec {
    /** FontWeight.Bold (WalletContentComposable). */
    public static final FontWeightSpec bold = new FontWeightSpec(700);

    public final int weight;

    public FontWeightSpec(int weight) {
        this.weight = weight;
    }
}
