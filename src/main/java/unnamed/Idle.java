package unnamed;

/** Payment state Idle (ComposeRowRenderer 0). */
public final class Idle implements PaymentState {
    public static final Idle INSTANCE = new Idle();

    private Idle() {
    }
}
