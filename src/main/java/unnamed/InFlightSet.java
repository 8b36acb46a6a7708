package unnamed;

/** A merged class; as the Ed25519 verifier uses it (kind 2) it is a CompletedPoint. */
public class InFlightSet extends CompletedPoint {
    public InFlightSet(int kind) {
        super(kind);
    }
}
