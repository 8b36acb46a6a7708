// Stand-in: Kotlin's read-only ListIterator (kotlin.jvm.internal.markers.KMappedMarker on a ListIterator) under the readable name ReadOnlyListIterator (bundled library code).
package unnamed;

import java.util.ListIterator;

public interface ReadOnlyListIterator extends ListIterator {
    /** A read-only view of the list whose list iterators are ReadOnlyListIterators (as a Kotlin List's are). */
    static java.util.List readOnly(java.util.List list) {
        return new java.util.AbstractList() {
            @Override
            public Object get(int index) {
                return list.get(index);
            }

            @Override
            public int size() {
                return list.size();
            }

            @Override
            public ListIterator listIterator(int index) {
                ListIterator items = list.listIterator(index);
                return new ReadOnlyListIterator() {
                    public boolean hasNext() { return items.hasNext(); }
                    public Object next() { return items.next(); }
                    public boolean hasPrevious() { return items.hasPrevious(); }
                    public Object previous() { return items.previous(); }
                    public int nextIndex() { return items.nextIndex(); }
                    public int previousIndex() { return items.previousIndex(); }
                    public void remove() { throw new UnsupportedOperationException(); }
                    public void set(Object o) { throw new UnsupportedOperationException(); }
                    public void add(Object o) { throw new UnsupportedOperationException(); }
                };
            }
        };
    }
}
