// Stand-in: androidx.collection's MutableIntSet under the readable name IntHashSet (bundled library code), over the served set.
package unnamed;

public final class IntHashSet {
    private final androidx.collection.MutableIntSet set = new androidx.collection.MutableIntSet();

    public boolean add(int value) {
        return set.add(value);
    }

    public boolean remove(int value) {
        return set.remove(value);
    }

    public boolean contains(int value) {
        return set.contains(value);
    }
}
