// Stand-in: Compose's text baselines' HorizontalAlignmentLine under the readable name TextAlignmentLine (bundled library
// code); one with f02.
package unnamed;

public class TextAlignmentLine extends f02 {
    public TextAlignmentLine(String name) {
        super(name);
    }
}
