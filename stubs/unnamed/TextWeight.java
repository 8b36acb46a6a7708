// Stand-in: Compose's FontWeight under the readable alias TextWeight (every FontWeight object is one); see vn1 (bundled library code).
package unnamed;

public final class TextWeight extends FontWeightValue {
    public static final TextWeight SEMI_BOLD = new TextWeight(600);
    public static final TextWeight BOLD = new TextWeight(700);

    public TextWeight(int weight) {
        super(weight);
    }
}
