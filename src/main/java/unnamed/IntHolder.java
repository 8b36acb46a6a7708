package unnamed;

/** A mutable int a deferred call fills. */
public final class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
