// Stand-in: Compose's FontWeight under the readable alias FontWeightValue (vn1 <- Weight <- FontWeights <- FontWeightValue <- TextWeight) (bundled library code).
package unnamed;

public class FontWeightValue extends FontWeights {
    public static final FontWeightValue EMPHASIS = new TextWeight(500);
    public static final FontWeightValue STRONG = new TextWeight(600);
    public static final FontWeightValue BOLD = new TextWeight(700);

    /** The weight (100..900), vn1's a. */
    public final int weight;

    public FontWeightValue(int weight) {
        super(weight);
        this.weight = weight;
    }
}
