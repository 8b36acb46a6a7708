package unnamed;

public final class ValueHolder {
    /**
     * Final, so the lo1 reference cannot change after construction.
     */
    public final lo1 state;
    public ValueHolder(lo1 state) {
        this.state = state;
    }
}
