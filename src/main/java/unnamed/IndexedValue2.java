/*
 * Immutable pair of an integer position and a value, with equality and hashing over both; key
 * repeats the index as a boxed Integer.
 */
package unnamed;

public final class IndexedValue2 {
    public final int index;
    public final Object value;
    /** The entry role (index -> value as a map entry): its key is the index. */
    public final Integer key;

    public IndexedValue2(int n, Object object) {
        this.index = n;
        this.value = object;
        // key is autoboxed from n and, like index, is final, so the two always hold the same
        // number.
        this.key = n;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof IndexedValue2)) return false;
        IndexedValue2 other = (IndexedValue2)object;
        if (this.index != other.index) return false;
        if (ComposeUiHelpers2.objectsEqual(this.value, other.value)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        int n = this.index;
        // The hash is 31 times Integer.hashCode(index), plus the value's hash or plus 0 for a null
        // value; for example, index 2 with a null value gives 62.
        int n2 = Integer.hashCode(n);
        n = n2 * 31;
        Object object = this.value;
        int n3 = 0;
        if (object == null) {
            n2 = n3;
            return n + n2;
        }
        n2 = object.hashCode();
        return n + n2;
    }

    @Override
    public final String toString() {
        // The printed name is IndexedValue, not the class name.
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ')';
    }
}
