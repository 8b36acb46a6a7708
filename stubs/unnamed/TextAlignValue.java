// Stand-in: Compose's TextAlign under the readable alias TextAlignValue; see sh5 (bundled library code).
package unnamed;

public class TextAlignValue extends TextAlignment {
    public TextAlignValue(int value) {
        super(value);
    }
}
