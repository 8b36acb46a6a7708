package unnamed;

/** The event card's name for a lookup that found nothing: SearchRepository's ReferenceNotFound. */
public final class ReferenceFailed {
    public static final ReferenceLookupResult INSTANCE = ReferenceNotFound.INSTANCE;

    private ReferenceFailed() {
    }
}
