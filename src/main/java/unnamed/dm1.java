package unnamed;

import java.util.Comparator;

/**
 * Comparators of the app (a merged lambda class); variant 7 orders app data entries by component id, 20 a message's
 * reaction chips by their count, the most given first (equal counts keep their order).
 */
public final class dm1 implements Comparator<Object> {
    private final int variant;

    public dm1(int variant) {
        this.variant = variant;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (variant) {
            case 7:
                return Integer.compare(((AppDataEntry) first).component, ((AppDataEntry) second).component);
            case 20:
                return Integer.compare(((CountedItem) second).count, ((CountedItem) first).count);
            default:
                throw new UnsupportedOperationException("dm1 variant " + variant + " is not written");
        }
    }
}
