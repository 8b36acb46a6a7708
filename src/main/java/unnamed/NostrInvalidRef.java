package unnamed;

/** The event card's name for the nsec reference (SecretKeyReference): it gets no URI and no lookup. */
public final class NostrInvalidRef {
    public static final EntityReference INSTANCE = SecretKeyReference.INSTANCE;

    private NostrInvalidRef() {
    }
}
