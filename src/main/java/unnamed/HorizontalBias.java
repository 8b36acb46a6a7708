/*
 * Places content horizontally along a span by a bias. Equality and hashing use only the bias.
 */
package unnamed;

public final class HorizontalBias implements i6 {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
	public final int a(int start, int end, jh2 direction) {
        jh2 ltr = jh2.Ltr;
        float bias = this.bias;
        // The offset is round((1 + b) * (end - start) / 2), with the bias negated for any
        // direction other than Ltr. Example: start 0, end 100 and bias 0.5 give 75 in Ltr and 25
        // otherwise.
        return Math.round((1.0f + (direction != ltr ? bias * -1.0f : bias)) * ((end - start) / 2.0f));
    }

    @Override
	public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HorizontalBias)) {
            return false;
        }
        HorizontalBias other = (HorizontalBias) o;
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, which keeps equals
        // in line with Float.hashCode.
        return Float.compare(this.bias, other.bias) == 0;
    }

    @Override
	public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
	public final String toString() {
        return FormatUtils.appendFloat(new StringBuilder("Horizontal(bias="), this.bias, ')');
    }
}
