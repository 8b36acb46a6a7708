/*
 * Holds four padding amounts and resolves the horizontal ones by layout direction. a returns start
 * under jh2.Ltr and end otherwise, and b does the reverse; c gives bottom and d gives top.
 * Equality compares all four fields through u51.a.
 */
package unnamed;

public final class PaddingValuesImpl implements j34 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public PaddingValuesImpl(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // The non-short-circuit & evaluates all four comparisons. NaN compares false, so NaN
        // padding is reported through g72.a the same way a negative value is.
        boolean allNonNegative = (start >= 0.0f) & (top >= 0.0f) & (end >= 0.0f) & (bottom >= 0.0f);
        if (!allNonNegative) {
            g72.a("Padding must be non-negative");
        }
    }

    @Override
    public final float a(jh2 layoutDirection) {
        // For example, start 8 and end 16 under a non-Ltr direction give 16 here and 8 from b.
        return layoutDirection == jh2.Ltr ? this.start : this.end;
    }

    @Override
    public final float b(jh2 layoutDirection) {
        return layoutDirection == jh2.Ltr ? this.end : this.start;
    }

    @Override
    public final float c() {
        return this.bottom;
    }

    @Override
    public final float d() {
        return this.top;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PaddingValuesImpl)) {
            return false;
        }
        PaddingValuesImpl that = (PaddingValuesImpl) other;
        return u51.a(this.start, that.start)
                && u51.a(this.top, that.top)
                && u51.a(this.end, that.end)
                && u51.a(this.bottom, that.bottom);
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.start) * 31;
        result = FormatUtils.hashStep(this.top, result, 31);
        result = FormatUtils.hashStep(this.end, result, 31);
        return Float.hashCode(this.bottom) + result;
    }

    @Override
    public final String toString() {
        return "PaddingValues(start=" + u51.b(this.start)
                + ", top=" + u51.b(this.top)
                + ", end=" + u51.b(this.end)
                + ", bottom=" + u51.b(this.bottom) + ")";
    }
}
