// Stand-in: Material3's Text (R8-merged, pruned parameters) under the renamed name km5 (bundled library code); b is Text.
package unnamed;

import standin.compose.Layouts;

public class km5 {
    /** LocalTextStyle (the stand-in's Text takes its style as an argument). */
    public static final in0 a = new in0(null);

    protected km5() {
    }

    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign,
     * lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults).
     * Unset values (0L, null, 0) take the style's.
     */
    public static void b(Object text, ek3 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
                         Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow,
                         boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed,
                         int changed1, int defaults) {
        Object textStyle = style != null ? style : standin.material.Material.textStyle(composer);
        long c = color;
        if ((!bi0.isSpecified(c) || c == 0L) && !styleHasColor(textStyle)) {
            // Material's Text: no colour of its own or in its style takes the content colour.
            c = standin.material.Material.contentColor(composer);
        }
        Layouts.text(composer, text instanceof CharSequence ? (CharSequence) text : String.valueOf(text),
                modifier != null ? modifier : bk3.f, c, fontSize, fontWeight, textAlign, maxLines, textStyle);
    }

    static boolean styleHasColor(Object style) {
        if (!(style instanceof gn5) || ((gn5) style).a == null || ((gn5) style).a.a == null) {
            return false;
        }
        long c = ((gn5) style).a.a.b();
        return bi0.isSpecified(c) && c != 0L;
    }

    /** ProvideTextStyle(style, content). */
    public static void a(gn5 style, Object content, Object composer, int changed) {
        standin.material.Material.provideTextStyle(composer, style, content);
    }
}
