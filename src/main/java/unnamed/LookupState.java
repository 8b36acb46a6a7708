package unnamed;

/**
 * The state of a lookup behind a form: nothing looked up yet (LookupEmpty), running
 * (LookupPending), nothing found (LookupFailure, LookupMissing), failed (LookupError), or found
 * (LookupFound).
 */
public interface LookupState {
}
