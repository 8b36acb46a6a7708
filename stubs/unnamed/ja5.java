// Stand-in: Compose's SpanStyle under the renamed name ja5 (bundled library code); fields in R8 order.
package unnamed;

/**
 * Holds a span's sixteen style values as passed, and of the masked arguments only colour and
 * background fall back to Unspecified, whereas Compose's defaults constructor replaces every
 * masked argument with its default.
 */
public class ja5 {
    public final am5 a;
    public final long b;
    public final vn1 c;
    public final tn1 d;
    public final un1 e;
    public final xm1 f;
    public final String g;
    public final long h;
    public final dr i;
    public final bm5 j;
    public final mq2 k;
    public final long l;
    public final bi5 m;
    public final q55 n;
    public final l94 o;
    public final p71 p;

    public ja5(am5 color, long fontSize, vn1 fontWeight, tn1 fontStyle, un1 fontSynthesis, xm1 fontFamily,
               String fontFeatureSettings, long letterSpacing, dr baselineShift, bm5 textGeometricTransform,
               mq2 localeList, long background, bi5 textDecoration, q55 shadow, l94 platformStyle, p71 drawStyle) {
        this.a = color;
        this.b = fontSize;
        this.c = fontWeight;
        this.d = fontStyle;
        this.e = fontSynthesis;
        this.f = fontFamily;
        this.g = fontFeatureSettings;
        this.h = letterSpacing;
        this.i = baselineShift;
        this.j = textGeometricTransform;
        this.k = localeList;
        this.l = background;
        this.m = textDecoration;
        this.n = shadow;
        this.o = platformStyle;
        this.p = drawStyle;
    }

    /** SpanStyle(color, fontSize, fontWeight): the rest unset. */
    /** SpanStyle(color, ..., shadow, mask): a masked colour or background is Unspecified (16). */
    public ja5(long color, long fontSize, vn1 fontWeight, tn1 fontStyle, un1 fontSynthesis, xm1 fontFamily,
               String fontFeatureSettings, long letterSpacing, dr baselineShift, bm5 textGeometricTransform,
               mq2 localeList, long background, bi5 textDecoration, q55 shadow, int mask) {
        this(am5.of((mask & 1) != 0 ? 16L : color), fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily,
                fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList,
                (mask & 0x800) != 0 ? 16L : background, textDecoration, shadow, null, null);
    }

    public ja5(long color, long fontSize, vn1 fontWeight) {
        this(am5.of(color), fontSize, fontWeight, null, null, null, null, 0L, null, null, null, 16L, null, null, null,
                null);
    }
}
