/*
 * Immutable Map.Entry whose variant selects the equality rules. Variant 0 follows the Map.Entry
 * contract for equals and hashCode, and any other variant keeps Object identity. setValue always
 * throws, whatever the variant. Variant 0 reads the value through getValue(), which a subclass may
 * override, while the key is always read straight from the field.
 */
package unnamed;

import java.util.Map;

public class ReadOnlyEntry implements Map.Entry, wd2 {
    /**
     * Only 0 is singled out; every other value behaves the same way.
     */
    public final int variant;
    public final Object key;
    public final Object value;

    public ReadOnlyEntry(int i, Object obj, Object obj2) {
        this.variant = i;
        this.key = obj;
        this.value = obj2;
    }

    @Override
    public final Object getKey() {
        switch (this.variant) {
            case 0:
                return this.key;
            default:
                return this.key;
        }
    }

    @Override
    public Object getValue() {
        switch (this.variant) {
            case 0:
                return this.value;
            default:
                return this.value;
        }
    }

    @Override
    public Object setValue(Object newValue) {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case 0:
                return this.key + "=" + getValue();
            default:
                return this.key + "=" + this.value;
        }
    }

    @Override
    public boolean equals(Object other) {
        Map.Entry entry;
        switch (this.variant) {
            case 0:
                if (other instanceof Map.Entry) {
                    entry = (Map.Entry) other;
                } else {
                    entry = null;
                }
                // Any Map.Entry implementation with a matching key and value counts as equal, with
                // both compared through la2.B0.
                if (entry == null || !la2.B0(entry.getKey(), this.key) || !la2.B0(entry.getValue(), getValue())) {
                    return false;
                }
                return true;
            default:
                // Non-zero variants compare by identity, so two entries with equal contents are
                // still unequal.
                return super.equals(other);
        }
    }

    @Override
    public int hashCode() {
        switch (this.variant) {
            case 0:
                int i;
                Object obj = this.key;
                int i2 = 0;
                if (obj != null) {
                    i = obj.hashCode();
                } else {
                    i = 0;
                }
                Object value = getValue();
                if (value != null) {
                    i2 = value.hashCode();
                }
                // Key hash XOR value hash, with null counted as 0, as Map.Entry specifies; equal
                // key and value hashes give 0, for example when key and value are both "a".
                return i ^ i2;
            default:
                return super.hashCode();
        }
    }

}
