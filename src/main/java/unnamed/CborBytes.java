/*
 * Holds a CBOR byte string under two field names that point to one array, compared by content
 * rather than by identity. The array is not copied, so a later change to it shows through both
 * fields and changes the equals and hashCode results.
 */
package unnamed;

/** A CBOR byte string; `value` and `bytes` are the same array. */
public final class CborBytes extends CborItem {
    public final byte[] value;
    public final byte[] bytes;

    public CborBytes(byte[] value) {
        this.value = value;
        this.bytes = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CborBytes && java.util.Arrays.equals(((CborBytes) other).value, this.value);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(this.value);
    }

    @Override
    public String toString() {
        // Prints only the length, e.g. CborBytes(size=32), and never the bytes themselves.
        return "CborBytes(size=" + this.value.length + ")";
    }
}
