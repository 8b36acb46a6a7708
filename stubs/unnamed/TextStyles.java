// Stand-in: an R8-merged Compose holder under the readable name TextStyles (bundled library code): the generic font families (FontFamily.Default/Monospace as LabeledValue objects, which have GenericFontFamily's shape: name and family name), the button title weight, and ProvideTextStyle.
package unnamed;

public final class TextStyles {
    /** FontFamily.Default (sans-serif). */
    public static final LabeledValue family = new LabeledValue("sans-serif", "sans-serif");
    public static final LabeledValue BODY = family;
    /** FontFamily.Monospace. */
    public static final LabeledValue MONOSPACE = new LabeledValue("monospace", "monospace");
    public static final LabeledValue mono = MONOSPACE;
    /** The button titles' weight (Medium, 500). */
    public static final TextStyles buttonTitle = new TextStyles(500);

    public final int weight;

    private TextStyles(int weight) {
        this.weight = weight;
    }

    /** ProvideTextStyle(style, content). */
    public static void provide(Object style, Object content, Object composer, int changed) {
        km5.a((gn5) style, content, composer, changed);
    }
}
