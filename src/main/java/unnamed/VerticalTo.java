/*
 * Path command carrying one float y; it passes 3 to PathCommand. Comparing with Float.compare
 * makes NaN equal NaN and keeps 0.0 apart from -0.0, in agreement with Float.hashCode.
 */
package unnamed;

public final class VerticalTo extends PathCommand {
    public final float y;

    public VerticalTo(float y2) {
        super(3);
        this.y = y2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerticalTo)) {
            return false;
        }
        return Float.compare(this.y, ((VerticalTo) other).y) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.y);
    }

    public String toString() {
        return FormatUtils.appendFloat(new StringBuilder().append("VerticalTo(y="), this.y, ')');
    }
}
