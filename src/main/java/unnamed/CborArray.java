/*
 * Value type for a CBOR array item that wraps one list; equality, hash code and string form all
 * come from that list's elements.
 */
package unnamed;

import java.util.ArrayList;

public final class CborArray
extends CborItem {
    public final ArrayList items;
    /** CryptoCborUtils.writeCborValue's name for the items. */
    public final ArrayList value;

    public CborArray(ArrayList arrayList) {
        this.items = arrayList;
        // value is the same list object as items, so a change through either field shows in both.
        this.value = arrayList;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof CborArray)) return false;
        CborArray other = (CborArray)object;
        if (this.items.equals(other.items)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "CborArray(items=" + this.items + ")";
    }
}
