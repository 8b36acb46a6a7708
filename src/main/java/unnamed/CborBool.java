/*
 * Wraps one CBOR boolean with value equality, so two CborBool(true) instances are equal and hash
 * alike.
 */
package unnamed;

/** CBOR true or false. */
public final class CborBool extends CborItem {
    public final boolean value;

    public CborBool(boolean value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CborBool && ((CborBool) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "CborBool(value=" + this.value + ")";
    }
}
