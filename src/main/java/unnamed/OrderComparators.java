package unnamed;

import java.util.Collections;
import java.util.Comparator;

/** Shared comparators: REVERSE = the reverse of natural order. */
public final class OrderComparators {
    @SuppressWarnings("rawtypes")
    public static final Comparator REVERSE = Collections.reverseOrder();

    private OrderComparators() {
    }
}
