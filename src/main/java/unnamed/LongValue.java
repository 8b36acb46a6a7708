package unnamed;

/**
 * Holds a single long that cannot change after construction.
 */
public final class LongValue extends BaseValue {
    /**
     * The underlying {@code long} value.
     */
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }
}
