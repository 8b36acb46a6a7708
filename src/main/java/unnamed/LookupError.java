/*
 * A single shared state marking a lookup that failed.
 */
package unnamed;

/** The lookup failed. */
public final class LookupError implements LookupState {
    public static final LookupError a = new LookupError();

    /**
     * Private, so the shared instance a is the only one.
     */
    private LookupError() {
    }
}
