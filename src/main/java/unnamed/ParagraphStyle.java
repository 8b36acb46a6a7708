/*
 * Immutable paragraph formatting value covering alignment, direction, line height, indent,
 * platform options, line height style, line breaking, hyphenation and text motion. The constructor
 * rejects a negative line height. merge overlays another style through ParagraphStyles.copy.
 * equals, hashCode and toString each cover all nine fields.
 */
package unnamed;

public final class ParagraphStyle
implements TextAnnotation {
    public final int textAlign;
    public final int textDirection;
    /**
     * Packed text unit, where TextUnits.UNSPECIFIED means no explicit height is set.
     */
    public final long lineHeight;
    public final TextIndent textIndent;
    public final PlatformParagraphStyle platformStyle;
    public final LineHeightStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion textMotion;

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformParagraphStyle platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
        // An unspecified height skips the sign check. Any other value must be at least 0, so 0
        // passes, while -1 fails with the message lineHeight can't be negative (-1.0).
        boolean bl = TextUnits.isEqual(this.lineHeight, TextUnits.UNSPECIFIED) || TextUnits.valueOf(this.lineHeight) >= 0.0f;
        if (!bl) {
            ArgumentChecks.throwIllegalArgument("lineHeight can't be negative (" + TextUnits.valueOf(this.lineHeight) + ")");
        }
    }

    public final ParagraphStyle merge(ParagraphStyle paragraphStyle) {
        // A null argument returns this same instance, not a copy.
        if (paragraphStyle == null) {
            return this;
        }
        // Every field of the argument is passed to copy, and copy decides how those values combine
        // with this style's own.
        return ParagraphStyles.copy(this, paragraphStyle.textAlign, paragraphStyle.textDirection, paragraphStyle.lineHeight, paragraphStyle.textIndent, paragraphStyle.platformStyle, paragraphStyle.lineHeightStyle, paragraphStyle.lineBreak, paragraphStyle.hyphens, paragraphStyle.textMotion);
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ParagraphStyle) {
                ParagraphStyle other = (ParagraphStyle)object;
                // lineHeight is compared with TextUnits.isEqual rather than ==, the nullable
                // object fields go through objectsEqual, and the int fields compare directly.
                if (this.textAlign == other.textAlign && this.textDirection == other.textDirection && TextUnits.isEqual(this.lineHeight, other.lineHeight) && ComposeUiHelpers2.objectsEqual(this.textIndent, other.textIndent) && ComposeUiHelpers2.objectsEqual(this.platformStyle, other.platformStyle) && ComposeUiHelpers2.objectsEqual(this.lineHeightStyle, other.lineHeightStyle)
                        && this.lineBreak == other.lineBreak && this.hyphens == other.hyphens && ComposeUiHelpers2.objectsEqual(this.textMotion, other.textMotion)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n;
        // The hash starts from textAlign and folds the fields in declaration order, multiplying by
        // 31 at each step, and each null object field adds 0.
        int n2 = Integer.hashCode(this.textAlign) * 31;
        n = this.textDirection;
        int n3 = HashUtils.combine(n, n2, 31);
        TextUnitType[] types = TextUnits.TYPES;
        long l = this.lineHeight;
        TextIndent indent = this.textIndent;
        // The indent's hash, or 0 when the indent is null, is added before multiplying by 31 for
        // the next field; the last field, textMotion, is added without a final multiply.
        int n4 = (HashUtils.combineLong(l, n3, 31) + (indent != null ? indent.hashCode() : 0)) * 31;
        PlatformParagraphStyle platform = this.platformStyle;
        n4 = (n4 + (platform != null ? platform.hashCode() : 0)) * 31;
        LineHeightStyle heightStyle = this.lineHeightStyle;
        n4 = (n4 + (heightStyle != null ? heightStyle.hashCode() : 0)) * 31;
        n3 = this.lineBreak;
        n4 = HashUtils.combine(n3, n4, 31);
        n = this.hyphens;
        n4 = HashUtils.combine(n, n4, 31);
        TextMotion motion = this.textMotion;
        return n4 + (motion != null ? motion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The int fields and lineHeight print through their describe helpers rather than as raw
        // numbers, and the object fields print through their own toString.
        return "ParagraphStyle(textAlign=" + TextAlignNames.describe(this.textAlign) + ", textDirection=" + TextDirectionNames.describe(this.textDirection) + ", lineHeight=" + TextUnits.describe(this.lineHeight) + ", textIndent=" + this.textIndent + ", platformStyle=" + this.platformStyle + ", lineHeightStyle=" + this.lineHeightStyle + ", lineBreak=" + LineBreakNames.describe(this.lineBreak) + ", hyphens=" + HyphensNames.describe(this.hyphens) + ", textMotion=" + this.textMotion + ")";
    }
}
