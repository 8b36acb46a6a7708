// Stand-in: Compose's TextStyle (gn5) under the readable name TextStyleData (bundled library code); every text style object is a Colors, the bottom of the chain gn5 <- TextStyle <- TextRoleStyle <- TextStyleData <- TextStyleSpec <- Colors.
package unnamed;

public class TextStyleData extends TextRoleStyle {
    public TextStyleData(ja5 spanStyle, p44 paragraphStyle, s94 platformStyle) {
        super(spanStyle, paragraphStyle, platformStyle);
    }
}
