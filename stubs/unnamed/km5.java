// Stand-in: Material3's Text (R8-merged, pruned parameters) under the renamed name km5 (bundled library code); b is Text.
package unnamed;

import standin.compose.Layouts;

public class km5 {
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
        Layouts.text(composer, text instanceof CharSequence ? (CharSequence) text : String.valueOf(text),
                modifier != null ? modifier : bk3.f, color, fontSize, fontWeight, textAlign, maxLines,
                style != null ? style : standin.material.Material.textStyle(composer));
    }

    /** ProvideTextStyle(style, content). */
    public static void a(gn5 style, Object content, Object composer, int changed) {
        standin.material.Material.provideTextStyle(composer, style, content);
    }
}
