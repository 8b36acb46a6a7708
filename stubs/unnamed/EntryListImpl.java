// Stand-in: Kotlin's EnumEntriesList under the renamed name EntryListImpl (bundled library code): a read-only list over an enum's values().
package unnamed;

import java.util.AbstractList;

public final class EntryListImpl extends AbstractList implements EntryList {
    private final Object[] entries;

    public EntryListImpl(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
