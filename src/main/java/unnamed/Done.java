package unnamed;

/** Payment state Done (ComposeRowRenderer 0). */
public final class Done implements PaymentState {
    public static final Done INSTANCE = new Done();

    private Done() {
    }
}
