/*
 * Gives a set view over a map, with its behaviour chosen by the mode f. Mode 0 takes its size and
 * iterator from an lm map and leaves contains, add, remove and clear to AbstractSet. Any other
 * mode takes size and iteration from a v75 map. Mode 1 also treats elements as Map.Entry objects
 * and answers contains, add, remove and clear directly against that map. For modes other than 0
 * and 1, those four calls fall back to AbstractSet.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class gm extends AbstractSet {
    /**
     * Set once at construction and decides which map type g is cast to. A map that does not match
     * the mode fails with a ClassCastException on first use.
     */
    public final int f;
    public final Map g;

    public gm(int kind, Map source) {
        this.f = kind;
        this.g = source;
    }

    public final int size() {
        switch (this.f) {
            case 0:
                return ((lm) this.g).h;
            default:
                return ((v75) this.g).size();
        }
    }

    public boolean contains(Object o) {
        switch (this.f) {
            case 1:
                Map.Entry entry = (Map.Entry) o;
                Object obj2 = ((v75) this.g).get(entry.getKey());
                Object value = entry.getValue();
                // A null value matches when get returns null, so an entry (k, null) counts as
                // contained even when k is absent from the map.
                return obj2 == value || (obj2 != null && obj2.equals(value));
            default:
                return super.contains(o);
        }
    }

    public boolean add(Object o) {
        switch (this.f) {
            case 1:
                Map.Entry entry = (Map.Entry) o;
                // Adding an equal entry again returns false and changes nothing. Otherwise the key
                // must be Comparable, or the cast throws.
                if (contains(entry)) {
                    return false;
                }
                ((v75) this.g).g((Comparable) entry.getKey(), entry.getValue());
                return true;
            default:
                return super.add(o);
        }
    }

    public boolean remove(Object o) {
        switch (this.f) {
            case 1:
                Map.Entry entry = (Map.Entry) o;
                // The entry is removed only when both key and value match, so a key stored with a
                // different value is left in place.
                if (contains(entry)) {
                    ((v75) this.g).remove(entry.getKey());
                    return true;
                }
                return false;
            default:
                return super.remove(o);
        }
    }

    public void clear() {
        switch (this.f) {
            case 1:
                ((v75) this.g).clear();
                break;
            default:
                super.clear();
                break;
        }
    }

    /**
     * The iterator matches the map type chosen for size, so iteration and size always read the
     * same map.
     */
    public Iterator iterator() {
        switch (this.f) {
            case 0:
                return new jm((lm) this.g);
            default:
                return new x75((v75) this.g);
        }
    }
}
