/*
 * Holds a map of entries whose equality and hash come from that map alone, and EMPTY wraps
 * EmptyFlowValue.EMPTY_MAP. Iteration turns each key into a PairValue with a null second half.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class Parameters implements Iterable, Iterable2
{
    public final Map entries;
    public static final Parameters EMPTY = new Parameters(EmptyFlowValue.EMPTY_MAP);

    public Parameters(Map entries0) {
        this.entries = entries0;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Parameters)) {
                return false;
            } else if (!Intrinsics.areEqual(entries, ((Parameters) other).entries)) {
                return false;
            }
        }
        return true;
    }
    public int hashCode() {
        return entries.hashCode();
    }

    // only entries without a value are supported; any other entry fails
    public Iterator iterator() {
        // The whole list is built before an iterator is returned, so an entry with a value fails
        // here in iterator(), before any pair reaches the caller.
        ArrayList list = new ArrayList(entries.size());
        for (Map.Entry e : (Set<Map.Entry>) entries.entrySet()) {
            String key = (String) e.getKey();
            if (e.getValue() == null) {
                list.add(new PairValue(key, null));
                continue;
            }
            Failures.fail();
            return null;
        }
        return list.iterator();
    }
    public String toString() {
        return "Parameters(entries=" + entries + ")";
    }
}
