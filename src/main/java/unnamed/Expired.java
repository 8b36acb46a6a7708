package unnamed;

/** Payment state Expired (ComposeRowRenderer 0). */
public final class Expired implements PaymentState {
    public static final Expired INSTANCE = new Expired();

    private Expired() {
    }
}
