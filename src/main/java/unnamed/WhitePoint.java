/*
 * Chromaticity coordinates of a white point, with value equality by Float.compare and conversion
 * to XYZ values normalized so that Y = 1.
 */
package unnamed;

public final class WhitePoint {
    public final float x;
    public final float y;

    public WhitePoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float[] toXyz() {
        float x = this.x;
        float y = this.y;
        // For example, x 0.3127 and y 0.3290 give X ≈ 0.9505, Y = 1 and Z = 0.3583/0.3290 ≈
        // 1.0891. If y is zero, the divisions yield infinity or NaN.
        return new float[]{x / y, 1.0f, ((1.0f - x) - y) / y};
    }
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) object;
        // Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f, unlike ==, which
        // keeps equals consistent with Float.hashCode.
        if (Float.compare(this.x, whitePoint.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, whitePoint.y) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WhitePoint(x=");
        sb.append(this.x);
        sb.append(", y=");
        return LocaleUtils.appendFloatAndClose(sb, this.y, ')');
    }
}
