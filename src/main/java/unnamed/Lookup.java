package unnamed;

/**
 * A result made of two values picked by variant; variant 0 is an edited tag list (first) with the
 * list that goes beside it (second).
 */
public final class Lookup {
    public final int variant;
    public final Object first;
    public final Object second;

    public Lookup(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }
}
