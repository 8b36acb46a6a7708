package unnamed;

/** An operation that is under way (tracked in an InFlightSet until it ends). */
public interface PendingOperation {
}
