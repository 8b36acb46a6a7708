package unnamed;

/** The loading state ComposeLambda2 9 shows a spinner for (the payment being sent: its owner should make LOADING that state). */
public final class LoadStates {
    public static final LoadState LOADING = new LoadState() {
    };

    private LoadStates() {
    }
}
