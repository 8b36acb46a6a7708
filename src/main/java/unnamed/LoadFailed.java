package unnamed;

/** The load state of a failed load (CallScreenContent 6 shows the error and retry). */
public final class LoadFailed implements LoadState {
    public static final LoadFailed INSTANCE = new LoadFailed();

    private LoadFailed() {
    }
}
