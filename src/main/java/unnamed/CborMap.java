/*
 * A CBOR map kept as a list of PairValue entries. findEntry scans that list for a CborText key,
 * equals compares the two entry lists with la2.B0, and hashCode is taken from the list.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * A CBOR map — list of key/value entries.
 */
public final class CborMap extends CborItem {
    public final List entries;
    /** CryptoCborUtils.writeCborValue's name for the entries. */
    public final List value;

    public CborMap(List entries) {
        this.entries = entries;
        // value is the very same list object as entries, so both names always refer to one list.
        this.value = entries;
    }

    /**
     * Look up a value by CBOR text key.
     */
    public final CborValue findEntry(String key) {
        // Scans in list order and stops at the first match, so with duplicate keys the earliest
        // entry wins and no match returns null. Non-text keys are skipped. An entry that is not a
        // PairValue, or a key that is not a CborValue, throws ClassCastException.
        Iterator it = entries.iterator();
        Object found = null;
        while (it.hasNext()) {
            Object entry = it.next();
            PairValue pair = (PairValue) entry;
            CborValue keyItem = (CborValue) pair.first;
            if (keyItem instanceof CborText && la2.B0(((CborText) keyItem).value, key)) {
                found = entry;
                break;
            }
        }
        PairValue matched = (PairValue) found;
        return matched != null ? (CborValue) matched.second : null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CborMap)) return false;
        CborMap other = (CborMap) obj;
        return la2.B0(this.entries, other.entries);
    }

    @Override
    public final int hashCode() {
        return entries.hashCode();
    }

    @Override
    public final String toString() {
        return "CborMap(entries=" + entries + ")";
    }
}
