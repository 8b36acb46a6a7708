// Stand-in: Material3's Text under the readable holder TextViews (bundled library code); each spelling is km5.b.
package unnamed;

public final class TextViews {
    private TextViews() {
    }

    public static void text(Object text, ek3 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
                         Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow,
                         boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed,
                         int changed1, int defaults) {
        km5.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void plainText(Object text, ek3 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
                                 Object fontFamily, long letterSpacing, Object textAlign, long lineHeight, int overflow,
                                 boolean softWrap, int maxLines, int minLines, Object style, Object composer, int changed,
                                 int changed1, int defaults) {
        km5.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /**
     * Text(AnnotatedString, modifier, color, fontSize, fontStyle, letterSpacing, textDecoration, lineHeight, overflow,
     * softWrap, maxLines, minLines, inlineContent, onTextLayout, style): shown as its plain text; inline content and
     * span styles are not drawn by the stand-in.
     */
    public static void annotatedText(Object text, ek3 modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
                                     Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
                                     int minLines, Object inlineContent, Object onTextLayout, Object style, Object composer,
                                     int changed, int changed1, int defaults) {
        km5.b(text.toString(), modifier, color, fontSize, fontStyle, null, null, letterSpacing, null, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, 0x3ff8);
    }
}
