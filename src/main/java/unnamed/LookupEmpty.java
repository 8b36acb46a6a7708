package unnamed;

/** Nothing looked up yet. */
public final class LookupEmpty implements LookupState {
    public static final LookupEmpty a = new LookupEmpty();

    private LookupEmpty() {
    }
}
