package unnamed;

/** A merged class; as the Ed25519 verifier uses it (kind 2) it is a CompletedPoint. */
public class InFlightSet extends CompletedPoint {
    public InFlightSet(int kind) {
        super(kind);
    }

    // The in-flight operations role (ImageRequestHandler.track, the default variant): a set of
    // pending operations.
    private final java.util.LinkedHashSet<Object> operations = new java.util.LinkedHashSet<>();

    public InFlightSet() {
        super(0);
    }

    /** Adds the operation; false when it was there already. */
    public boolean add(PendingOperation operation) {
        synchronized (operations) {
            return operations.add(operation);
        }
    }
}
