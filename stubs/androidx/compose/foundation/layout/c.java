// Stand-in: Compose's size modifier functions (R8-merged) under androidx.compose.foundation.layout.c (bundled library code).
package androidx.compose.foundation.layout;

import standin.compose.Elements;
import standin.compose.ModifierImpl;
import unnamed.ek3;

public final class c {
    /** fillMaxSize(). */
    public static final FillElement c = new FillElement(FillElement.BOTH, 1f);
    /** fillMaxWidth(). */
    public static final FillElement b = new FillElement(FillElement.HORIZONTAL, 1f);

    private c() {
    }

    public static FillElement c() {
        return c;
    }

    /** fillMaxWidth(fraction). */
    public static ModifierImpl d(ek3 m, float fraction) {
        return m.L(fraction == 1f ? b : new FillElement(FillElement.HORIZONTAL, fraction));
    }

    /** fillMaxWidth(). */
    public static ModifierImpl e(ek3 m) {
        return m.L(b);
    }

    /** height(h). */
    public static ModifierImpl f(ek3 m, float height) {
        return m.L(new Elements.Size(Float.NaN, height, Float.NaN, height));
    }

    /** width(w). */
    public static ModifierImpl p(ek3 m, float width) {
        return m.L(new Elements.Size(width, Float.NaN, width, Float.NaN));
    }

    /** size(size). */
    public static ModifierImpl l(ek3 m, float size) {
        return m.L(new Elements.Size(size, size, size, size));
    }

    /** size(width, height). */
    public static ModifierImpl m(ek3 m, float width, float height) {
        return m.L(new Elements.Size(width, height, width, height));
    }

    /** widthIn(min, max). */
    public static ModifierImpl q(ek3 m, float min, float max) {
        return m.L(new Elements.Size(min, Float.NaN, max, Float.NaN));
    }

    /** widthIn(min, max) with defaults (mask bit 1 min, bit 2 max unspecified). */
    public static ModifierImpl o(ek3 m, float min, float max, int mask) {
        return q(m, (mask & 1) != 0 ? Float.NaN : min, (mask & 2) != 0 ? Float.NaN : max);
    }

    /** heightIn(min) (the max left at its default). */
    public static ModifierImpl b(ek3 m, float min, int mask) {
        return m.L(new Elements.Size(Float.NaN, min, Float.NaN, Float.NaN));
    }

    /** heightIn(min, max) with defaults (mask bit 1 min, bit 2 max unspecified). */
    public static ModifierImpl h(ek3 m, float min, float max, int mask) {
        return m.L(new Elements.Size(Float.NaN, (mask & 1) != 0 ? Float.NaN : min, Float.NaN,
                (mask & 2) != 0 ? Float.NaN : max));
    }

    /** defaultMinSize(minWidth, minHeight). */
    public static ModifierImpl a(ek3 m, float minWidth, float minHeight) {
        return m.L(new Elements.Size(minWidth, minHeight, Float.NaN, Float.NaN));
    }
}
