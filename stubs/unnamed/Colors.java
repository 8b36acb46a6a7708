// Stand-in: Compose's TextStyle (gn5) under the readable name Colors (bundled library code): the class of every text style object, with TextStyle.copy as the screens call it (and Color.Unspecified).
package unnamed;

public class Colors extends TextAppearance {
    /** Color.Unspecified (packed). */
    public static final long UNSPECIFIED = 16L;

    /** The span, paragraph and platform parts under the names the layout cache's key (CacheKey2) reads. */
    public final StyleData styleData;
    public final p44 paragraph;
    public final PlatformParagraphExtras platform;

    public Colors(ja5 spanStyle, p44 paragraphStyle, s94 platformStyle) {
        super(spanStyle, paragraphStyle, platformStyle);
        this.styleData = spanStyle == null ? null : new StyleData(spanStyle);
        this.paragraph = paragraphStyle;
        this.platform = platformStyle;
    }

    /**
     * TextStyle.hasSameLayoutAffectingAttributes, as far as the stand-in's styles carry them: the same paragraph style and the
     * same layout-affecting span values (size, weight, slant, synthesis, features, spacing, shift, transform, locales).
     */
    public boolean matches(Colors other) {
        if (this == other) {
            return true;
        }
        if (other == null || paragraph != other.paragraph && (paragraph == null || !paragraph.equals(other.paragraph))) {
            return false;
        }
        StyleData a = styleData;
        StyleData b = other.styleData;
        if (a == null || b == null) {
            return a == b;
        }
        return a.size == b.size && java.util.Objects.equals(a.weight == null ? null : a.weight.weight, b.weight == null ? null : b.weight.weight)
                && java.util.Objects.equals(a.slant == null ? null : a.slant.value, b.slant == null ? null : b.slant.value)
                && java.util.Objects.equals(a.synthesis == null ? null : a.synthesis.value, b.synthesis == null ? null : b.synthesis.value)
                && java.util.Objects.equals(a.features, b.features) && a.spacing == b.spacing
                && java.util.Objects.equals(a.shift == null ? null : a.shift.amount, b.shift == null ? null : b.shift.amount)
                && java.util.Objects.equals(a.transform, b.transform)
                && java.util.Objects.equals(a.locales == null ? null : a.locales.entries, b.locales == null ? null : b.locales.entries);
    }

    public Colors(long color, long fontSize, vn1 fontWeight, long lineHeight) {
        this(new ja5(color, fontSize, fontWeight), new p44(lineHeight), null);
    }

    /** The same style as a Colors (a style the stand-ins made as a plain gn5). */
    public static Colors of(gn5 style) {
        return style instanceof Colors || style == null ? (Colors) style : new Colors(style.a, style.b, style.c);
    }

    /**
     * TextStyle.copy(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, ..., mask) with
     * R8's pruned parameters: a set bit of mask keeps the base value (1 color, 2 fontSize, 4 fontWeight,
     * 32 fontFamily, 128 letterSpacing, 131072 lineHeight).
     */
    public static Colors copy(gn5 base, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
                              long lineHeight, Object extra, int mask) {
        ja5 s = base.a;
        p44 p = base.b;
        ja5 span = new ja5((mask & 1) != 0 ? s.a : am5.of(color), (mask & 2) != 0 ? s.b : fontSize,
                (mask & 4) != 0 || weightOf(fontWeight) == null ? s.c : weightOf(fontWeight), s.d, s.e,
                (mask & 32) != 0 || !(fontFamily instanceof xm1) ? s.f : (xm1) fontFamily, s.g,
                (mask & 128) != 0 ? s.h : letterSpacing, s.i, s.j, s.k, s.l, s.m, s.n, s.o, s.p);
        p44 paragraph = (mask & 131072) != 0 ? p : new p44(p.a, p.b, lineHeight, p.d, p.e, p.f, p.g, p.h, p.i);
        return new Colors(span, paragraph, base.c);
    }

    /** A font weight as the text views read it: a vn1, or the tree's own FontWeight (its weight field). */
    static vn1 weightOf(Object weight) {
        if (weight instanceof vn1 || weight == null) {
            return (vn1) weight;
        }
        try {
            return new vn1(weight.getClass().getField("weight").getInt(weight));
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static Colors copyWith(gn5 base, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing,
                                  long lineHeight, Object extra, int mask) {
        return copy(base, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, extra, mask);
    }
}
