package unnamed;

/** The event card's state before its lookup answers (never cached by SearchRepository). */
public final class ReferenceLoading extends ReferenceLookupResult {
    public static final ReferenceLoading INSTANCE = new ReferenceLoading();

    private ReferenceLoading() {
    }
}
