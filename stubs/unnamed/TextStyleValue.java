// Stand-in: Compose's TextStyle (gn5) under the readable name TextStyleValue (bundled library code), a link of the chain gn5 <- TextStyle <- TextRoleStyle <- TextStyleData <- TextStyleSpec <- TextStyleValue <- Colors.
package unnamed;

public class TextStyleValue extends TextStyleSpec {
    public TextStyleValue(ja5 spanStyle, p44 paragraphStyle, s94 platformStyle) {
        super(spanStyle, paragraphStyle, platformStyle);
    }
}
