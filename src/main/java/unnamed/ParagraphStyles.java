/*
 * Merges override arguments into an existing paragraph style, and each argument has a sentinel
 * that means unset. The sentinels are Integer.MIN_VALUE for textAlign, textDirection and hyphens,
 * 0 for breakStrategy, null for object arguments, and zero bits 32 to 39 for the long textIndent.
 * The ParagraphStyle overload converts its base to p44, merges, and converts back. The static
 * block fills the two default constants.
 */
package unnamed;

public abstract class ParagraphStyles {
   public static final int DEFAULT_FLAGS;
   public static final long DEFAULT_MASK;
   static {
     DEFAULT_FLAGS = 0;
     mn5[] units = ln5.b;
     DEFAULT_MASK = ln5.c;
   }

   // Returns resolvedStyle itself when no argument would change it; unset arguments keep its values.
   public static final p44 copy(p44 resolvedStyle, int textAlign, int textDirection, long textIndent, dm5 lineHeight, h94 platformStyle, tn2 lineHeightStyle, int breakStrategy, int hyphens, xm5 textMotion) {
       // All nine checks must pass. An argument passes if it is its sentinel or matches the
       // current value (ln5.a for textIndent), so passing current values back also returns the
       // same instance.
       if ((textAlign == Integer.MIN_VALUE || textAlign == resolvedStyle.a) && ((textIndent & 0xff00000000L) == 0L || ln5.a(textIndent, resolvedStyle.c)) && (lineHeight == null || lineHeight.equals(resolvedStyle.d)) && (textDirection == Integer.MIN_VALUE || textDirection == resolvedStyle.b) && (platformStyle == null || platformStyle.equals(resolvedStyle.e)) && (lineHeightStyle == null || lineHeightStyle.equals(resolvedStyle.f)) && (breakStrategy == 0 || breakStrategy == resolvedStyle.g) && (hyphens == Integer.MIN_VALUE || hyphens == resolvedStyle.h) && (textMotion == null || textMotion.equals(resolvedStyle.i))) {
           return resolvedStyle;
       } else {
           // A textIndent of 0x100000000 has a mask bit set and replaces the current value. A
           // textIndent of 0 counts as unset and keeps resolvedStyle.c.
           long resolvedTextIndent = (textIndent & 0xff00000000L) != 0L ? textIndent : resolvedStyle.c;
           dm5 resolvedLineHeight = lineHeight != null ? lineHeight : resolvedStyle.d;
           int resolvedTextAlign = textAlign != Integer.MIN_VALUE ? textAlign : resolvedStyle.a;
           int resolvedTextDirection = textDirection != Integer.MIN_VALUE ? textDirection : resolvedStyle.b;
           h94 resolvedPlatformStyle = platformStyle != null ? platformStyle : (resolvedStyle.e != null ? resolvedStyle.e : null);
           tn2 resolvedLineHeightStyle = lineHeightStyle != null ? lineHeightStyle : resolvedStyle.f;
           // Because 0 means unset, breakStrategy can never be overridden to 0.
           int resolvedBreakStrategy = breakStrategy != 0 ? breakStrategy : resolvedStyle.g;
           int resolvedHyphens = hyphens != Integer.MIN_VALUE ? hyphens : resolvedStyle.h;
           xm5 resolvedTextMotion = textMotion != null ? textMotion : resolvedStyle.i;
           return new p44(resolvedTextAlign, resolvedTextDirection, resolvedTextIndent, resolvedLineHeight, resolvedPlatformStyle, resolvedLineHeightStyle, resolvedBreakStrategy, resolvedHyphens, resolvedTextMotion);
       }
   }

   /** copy for ParagraphStyle (the class p44 stands for): merged as a p44, given back as a ParagraphStyle. */
   public static final ParagraphStyle copy(ParagraphStyle base, int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformParagraphStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
       // Arguments go through by position, so the long lineHeight is tested with the mask and ends
       // in the third slot, and textIndent is compared as a dm5 in the fourth.
       p44 merged = copy(new p44(base.textAlign, base.textDirection, base.lineHeight, (dm5) base.textIndent, (h94) base.platformStyle, (tn2) base.lineHeightStyle, base.lineBreak, base.hyphens, (xm5) base.textMotion),
               textAlign, textDirection, lineHeight, (dm5) textIndent, (h94) platformStyle, (tn2) lineHeightStyle, lineBreak, hyphens, (xm5) textMotion);
       return new ParagraphStyle(merged.a, merged.b, merged.c, merged.d, merged.e, merged.f, merged.g, merged.h, merged.i);
   }
}
