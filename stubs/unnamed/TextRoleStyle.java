// Stand-in: Compose's TextStyle (gn5) under the readable name TextRoleStyle (bundled library code), a link of the chain gn5 <- TextStyle <- TextRoleStyle <- TextStyleData <- TextStyleSpec <- Colors.
package unnamed;

public class TextRoleStyle extends TextStyle {
    public TextRoleStyle(ja5 spanStyle, p44 paragraphStyle, s94 platformStyle) {
        super(spanStyle, paragraphStyle, platformStyle);
    }
}
