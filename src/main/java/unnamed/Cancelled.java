/*
 * A single shared payment state; the private constructor means INSTANCE is the only Cancelled
 * there is.
 */
package unnamed;

/** Payment state Cancelled (ComposeRowRenderer 0). */
public final class Cancelled implements PaymentState {
    public static final Cancelled INSTANCE = new Cancelled();

    private Cancelled() {
    }
}
