// Stand-in: Compose's TextStyle (gn5) under the readable name TextStyleSpec (bundled library code); see Colors.
package unnamed;

public class TextStyleSpec extends TextStyleData {
    public TextStyleSpec(ja5 spanStyle, p44 paragraphStyle, s94 platformStyle) {
        super(spanStyle, paragraphStyle, platformStyle);
    }
}
