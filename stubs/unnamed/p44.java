// Stand-in: Compose's ParagraphStyle under the renamed name p44 (bundled library code); fields in R8 order.
package unnamed;

public class p44 {
    public final int a;
    public final int b;
    public final long c;
    public final dm5 d;
    public final h94 e;
    public final tn2 f;
    public final int g;
    public final int h;
    public final xm5 i;

    public p44(int textAlign, int textDirection, long lineHeight, dm5 textIndent, h94 platformStyle,
               tn2 lineHeightStyle, int lineBreak, int hyphens, xm5 textMotion) {
        this.a = textAlign;
        this.b = textDirection;
        this.c = lineHeight;
        this.d = textIndent;
        this.e = platformStyle;
        this.f = lineHeightStyle;
        this.g = lineBreak;
        this.h = hyphens;
        this.i = textMotion;
    }

    /** ParagraphStyle with everything unset except the line height. */
    public p44(long lineHeight) {
        this(Integer.MIN_VALUE, Integer.MIN_VALUE, lineHeight, null, null, null, 0, Integer.MIN_VALUE, null);
    }
}
