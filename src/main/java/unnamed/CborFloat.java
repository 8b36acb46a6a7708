package unnamed;

/** A CBOR floating-point value (half, single and double precision widen to double). */
public class CborFloat extends CborItem {
    public final double value;

    public CborFloat(double value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CborFloat && Double.compare(((CborFloat) other).value, this.value) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "CborFloat(value=" + this.value + ")";
    }
}
