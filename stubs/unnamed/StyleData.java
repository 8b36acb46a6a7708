// Stand-in: Compose's SpanStyle under the readable name StyleData (bundled library code): the layout-affecting span values of
// a text style (Colors.styleData), read from the style's ja5 (the stand-in's one SpanStyle).
package unnamed;

public final class StyleData {
    public final long size;
    public final FontWeightValue weight;
    public final SlantValue slant;
    public final SynthesisValue synthesis;
    /** The readable FontFamily holder has no instances (xm1 is the family): always null. */
    public final FontFamilyValue family = null;
    public final String features;
    public final long spacing;
    public final ShiftValue shift;
    public final TransformValue transform;
    public final LocaleGroup locales;
    public final long tint;
    public final PlatformExtras platformExtras = null;

    public StyleData(ja5 span) {
        this.size = span.b;
        this.weight = span.c == null ? null : span.c instanceof FontWeightValue ? (FontWeightValue) span.c : new FontWeightValue(span.c.a);
        this.slant = span.d == null ? null : new SlantValue(span.d.a);
        this.synthesis = span.e == null ? null : new SynthesisValue(span.e.a);
        this.features = span.g;
        this.spacing = span.h;
        this.shift = span.i == null ? null : new ShiftValue(span.i.a);
        this.transform = span.j == null ? null : new TransformValue(span.j.a, span.j.b);
        this.locales = span.k == null ? null : new LocaleGroup(span.k.a);
        this.tint = span.l;
    }
}
