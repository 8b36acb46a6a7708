// Stand-in: Compose's FontWeight under the readable alias FontWeights; see vn1 (bundled library code).
package unnamed;

public class FontWeights extends Weight {
    public static final FontWeights REGULAR = new TextWeight(400);
    public static final FontWeights DEFAULT_LABEL = new TextWeight(500);
    public static final FontWeights EMPHASIS = new TextWeight(500);
    public static final FontWeights SEMI_BOLD = new TextWeight(600);
    public static final FontWeights STRONG = new TextWeight(600);
    public static final FontWeights BOLD = new TextWeight(700);
    public static final FontWeights HEAVY = new TextWeight(800);

    public FontWeights(int weight) {
        super(weight);
    }
}
