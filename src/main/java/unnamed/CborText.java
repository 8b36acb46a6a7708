/*
 * Wraps one CBOR text string, which is equal and hashes by its string content.
 */
package unnamed;

/** A CBOR text string. */
public final class CborText extends CborItem {
    public final String value;

    public CborText(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // value must be non-null, because equals and hashCode call its methods.
        return other instanceof CborText && ((CborText) other).value.equals(this.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "CborText(value=" + this.value + ")";
    }
}
