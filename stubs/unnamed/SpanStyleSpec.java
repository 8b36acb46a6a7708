// Stand-in: Compose's SpanStyle (ja5) under the readable name SpanStyleSpec (bundled library code).
package unnamed;

public class SpanStyleSpec extends ja5 {
    public SpanStyleSpec(long color, long fontSize, vn1 fontWeight, tn1 fontStyle, un1 fontSynthesis, xm1 fontFamily,
                         String fontFeatureSettings, long letterSpacing, dr baselineShift, bm5 textGeometricTransform,
                         mq2 localeList, long background, bi5 textDecoration, q55 shadow, int mask) {
        super(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift,
                textGeometricTransform, localeList, background, textDecoration, shadow, mask);
    }
}
