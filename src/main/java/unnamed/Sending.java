package unnamed;

/** Payment state Sending (ComposeRowRenderer 0). */
public final class Sending implements PaymentState {
    public static final Sending INSTANCE = new Sending();

    private Sending() {
    }
}
