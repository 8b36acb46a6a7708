/*
 * Orders objects by their own compareTo, either as is or reversed, and keeps one shared instance
 * for each direction; reversed() returns the other shared instance instead of wrapping this one.
 */
package unnamed;

import java.util.Comparator;

public final class ComparableComparator implements Comparator {
    public static final ComparableComparator NATURAL_ORDER;
    public static final ComparableComparator REVERSE_ORDER;
    /**
     * 0 means natural order; compare's default branch reverses for any other value.
     */
    public final int order;


    public ComparableComparator(int order) {
        this.order = order;
    }

    static {
        ComparableComparator naturalOrder = new ComparableComparator(0);
        NATURAL_ORDER = naturalOrder;
        ComparableComparator reverseOrder = new ComparableComparator(1);
        REVERSE_ORDER = reverseOrder;
    }

    @Override
    public final int compare(Object value, Object value2) {
        switch (order) {
            case 0: {
                Comparable comparable = (Comparable) value;
                Comparable comparable2 = (Comparable) value2;
                // getClass throws NullPointerException on a null operand, so neither direction
                // accepts nulls.
                comparable.getClass();
                comparable2.getClass();
                return comparable.compareTo(comparable2);
            }
            default: {
                Comparable comparable = (Comparable) value;
                Comparable comparable2 = (Comparable) value2;
                comparable.getClass();
                comparable2.getClass();
                // With order 1, compare(1, 2) returns 2.compareTo(1), which is positive.
                return comparable2.compareTo(comparable);
            }
        }
    }

    @Override
    public final Comparator reversed() {
        // Any order other than 0 reverses to NATURAL_ORDER.
        switch (order) {
            case 0:
                return REVERSE_ORDER;
            default:
                return NATURAL_ORDER;
        }
    }
}
