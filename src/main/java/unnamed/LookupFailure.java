package unnamed;

/** The lookup found nothing. */
public final class LookupFailure implements LookupState {
    public static final LookupFailure a = new LookupFailure();

    private LookupFailure() {
    }
}
