// Stand-in: Compose's LazyLayoutIntervalContent under the renamed name LazyIntervalContent (bundled library code): its intervals and the key of an item; a CoreSupport (ItemProviderImpl holds it as one).
package unnamed;

public class LazyIntervalContent extends CoreSupport {
    public final IntervalList intervals = new IntervalList();

    @Override
    public IntervalList getIntervals() {
        return intervals;
    }

    /** getKey(index) when no key map has one: the item's index-based default key. */
    @Override
    public Object getDefaultKey(int index) {
        return new DefaultKey(index);
    }

    /** Compose's DefaultLazyKey: equal for equal indexes. */
    public static final class DefaultKey {
        public final int index;

        public DefaultKey(int index) {
            this.index = index;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DefaultKey && ((DefaultKey) other).index == index;
        }

        @Override
        public int hashCode() {
            return index;
        }
    }
}
