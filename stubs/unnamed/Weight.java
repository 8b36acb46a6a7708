// Stand-in: Compose's FontWeight under the readable alias Weight; see vn1 (bundled library code).
package unnamed;

public class Weight extends vn1 {
    public static final Weight REGULAR = new TextWeight(400);
    public static final Weight MEDIUM = new TextWeight(500);
    public static final Weight SEMI_BOLD = new TextWeight(600);

    public Weight(int weight) {
        super(weight);
    }
}
