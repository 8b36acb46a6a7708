/*
 * Groups the inputs of a text layout: the text and its runs, line limit, brush, spacing, typeface,
 * vertical metrics, size and padding. equals compares every field, and hashCode folds every field
 * into a 31-based running hash. Three fixed float constants are mixed in after padding.
 */
package unnamed;

import java.util.List;

// Immutable value holder compared by value.
public final class TextLayoutParams extends TextLayoutBase {
    public final String text;
    public final List runs;
    public final int maxLines;
    public final SolidBrush alignment;
    public final float letterSpacing;
    public final nw typeface;
    public final float ascent;
    public final float descent;
    public final int width;
    public final int height;
    public final float padding;

    public TextLayoutParams(
            String text, List runs, int maxLines, SolidBrush alignment,
            float letterSpacing, nw typeface,
            float ascent, float descent, int width, int height, float padding) {
        this.text = text;
        this.runs = runs;
        this.maxLines = maxLines;
        this.alignment = alignment;
        this.letterSpacing = letterSpacing;
        this.typeface = typeface;
        this.ascent = ascent;
        this.descent = descent;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // An exact class match is required, so no other type, subclass or otherwise, can compare
        // equal.
        if (other == null || getClass() != other.getClass()) return false;
        TextLayoutParams that = (TextLayoutParams) other;
        if (!ComposeUiHelpers2.objectsEqual(this.text, that.text)) return false;
        // alignment is compared with its own equals, so it must be non-null here, while text,
        // typeface and runs may be null.
        if (!this.alignment.equals(that.alignment)) return false;
        // Floats are compared with !=, so a NaN field never equals another NaN, while 0.0f and
        // -0.0f compare equal.
        if (this.letterSpacing != that.letterSpacing) return false;
        if (!ComposeUiHelpers2.objectsEqual(this.typeface, that.typeface)) return false;
        if (this.ascent != that.ascent) return false;
        if (this.descent != that.descent) return false;
        if (this.width != that.width) return false;
        if (this.height != that.height) return false;
        if (this.padding != that.padding) return false;
        if (this.maxLines != that.maxLines) return false;
        return ComposeUiHelpers2.objectsEqual(this.runs, that.runs);
    }

    @Override
    public int hashCode() {
        // text must be non-null here, because its hash is taken directly; the typeface below is
        // the only field with an explicit null case, contributing 0.
        int result = this.text.hashCode() * 31;
        result = HashUtils.combineObject(this.runs, result, 31);
        result = (this.alignment.hashCode() + result) * 31;
        result = FormatUtils.combineFloat(this.letterSpacing, result, 31);
        nw tf = this.typeface;
        result = (result + (tf != null ? tf.hashCode() : 0)) * 31;
        result = FormatUtils.combineFloat(this.ascent, result, 31);
        result = FormatUtils.combineFloat(this.descent, result, 31);
        result = HashUtils.combineInt(this.width, result, 31);
        result = HashUtils.combineInt(this.height, result, 31);
        result = FormatUtils.combineFloat(this.padding, result, 31);
        // These constants are the same for every instance, so they shift the hash value without
        // changing which objects collide.
        result = FormatUtils.combineFloat(0.0f, result, 31);
        result = FormatUtils.combineFloat(1.0f, result, 31);
        result = FormatUtils.combineFloat(0.0f, result, 31);
        // maxLines is added last without a final multiplication by 31.
        return Integer.hashCode(this.maxLines) + result;
    }
}
