package unnamed;

/** A CBOR integer (major types 0 and 1), as a signed 64-bit value. */
public class CborInt extends CborItem {
    public final long value;

    public CborInt(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CborInt && ((CborInt) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "CborInt(value=" + this.value + ")";
    }
}
