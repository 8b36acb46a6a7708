// Stand-in: Compose's TextAlign under the readable alias TextAlignment; see sh5 (bundled library code).
package unnamed;

public class TextAlignment extends sh5 {
    public TextAlignment(int value) {
        super(value);
    }
}
