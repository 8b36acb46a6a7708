package unnamed;

/** A lookup is running. */
public final class LookupPending implements LookupState {
    public static final LookupPending a = new LookupPending();

    private LookupPending() {
    }
}
