// Stand-in: the font part of Compose's SpanStyle (family, weight, style, synthesis) under the readable name SpanFontStyle (bundled library code).
package unnamed;

public class SpanFontStyle {
    public final TextStyleHolder family;
    public final Weight weight;
    public final FontStyleValue style;
    public final FontSynthesisValue synthesis;

    public SpanFontStyle(TextStyleHolder family, Weight weight, FontStyleValue style, FontSynthesisValue synthesis) {
        this.family = family;
        this.weight = weight;
        this.style = style;
        this.synthesis = synthesis;
    }
}
