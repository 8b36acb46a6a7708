package unnamed;

public final class ValueHolder {
    /**
     * Final, so the lo1 reference cannot change after construction.
     */
    public final lo1 state;
    /** The Ref role (Kotlin's ObjectRef): a value a block fills in. */
    public Object value;

    public ValueHolder(lo1 state) {
        this.state = state;
    }

    /** The release source's role: what one source found, its message, and whether it was reached. */
    public String message;
    public java.util.List<Release> releases;
    public boolean success;

    public ValueHolder(String message, java.util.List<Release> releases, boolean success) {
        this.state = null;
        this.message = message;
        this.releases = releases;
        this.success = success;
    }

    /** An empty Ref; the argument only tells this constructor apart. */
    public ValueHolder(int unused) {
        this.state = null;
    }
}
