// Stand-in: Compose's TextStyle (gn5) under the readable name TextStyle (bundled library code), a link of the chain gn5 <- TextStyle <- TextStyleData <- TextStyleSpec <- Colors; R8 merged Compose's TextAlign value class into the same name: `new TextStyle(value)` is TextAlign(value) (1 Left .. 6 End), a default style carrying that alignment.
package unnamed;

public class TextStyle extends gn5 {
    /** TextAlign(value) when made as one, else Integer.MIN_VALUE (unspecified). */
    public final int alignValue;

    public TextStyle(ja5 spanStyle, p44 paragraphStyle, s94 platformStyle) {
        super(spanStyle, paragraphStyle, platformStyle);
        this.alignValue = Integer.MIN_VALUE;
    }

    /** TextAlign(value). */
    public TextStyle(int textAlign) {
        super(gn5.d.a, new p44(textAlign, Integer.MIN_VALUE, gn5.d.b.c, null, null, null, 0, Integer.MIN_VALUE, null), null);
        this.alignValue = textAlign;
    }
}
