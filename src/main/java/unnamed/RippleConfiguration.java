/*
 * Holds a ripple color, which is always bi0.g because the only constructor takes no argument.
 * equals compares colors with bi0.c, hashCode multiplies the color's Long hash by 31, and toString
 * always reports rippleAlpha as null.
 */
package unnamed;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        long defaultColor = bi0.g;
        this.color = defaultColor;
    }

    @Override
	public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RippleConfiguration) {
                long otherColor = ((RippleConfiguration) other).color;
                if (bi0.c(this.color, otherColor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
	public final int hashCode() {
        int hash = bi0.h;
        return Long.hashCode(this.color) * 31;
    }

    @Override
	public final String toString() {
        return "RippleConfiguration(color=" + bi0.i(this.color) + ", rippleAlpha=null)";
    }
}
