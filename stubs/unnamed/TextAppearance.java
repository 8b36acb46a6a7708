// Stand-in: Compose's TextStyle under the readable name TextAppearance (bundled library code): a link of the text style chain (TextStyleValue <- TextAppearance <- Colors), so every style object is one.
package unnamed;

public class TextAppearance extends TextStyleValue {
    public TextAppearance(ja5 spanStyle, p44 paragraphStyle, s94 platformStyle) {
        super(spanStyle, paragraphStyle, platformStyle);
    }

    /** TextStyle.copy as Colors.copy writes it. */
    public static TextAppearance copy(gn5 base, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
                                      long lineHeight, Object extra, int mask) {
        return Colors.copy(base, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, extra, mask);
    }
}
