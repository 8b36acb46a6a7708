package unnamed;

/** The lookup state a form goes back to when its input changes. */
public final class InputPhase {
    public static final LookupState INITIAL = LookupEmpty.a;

    private InputPhase() {
    }
}
