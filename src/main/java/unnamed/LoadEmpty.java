package unnamed;

/** The load state while nothing is loaded yet (CallScreenContent 6 shows the loading message). */
public final class LoadEmpty implements LoadState {
    public static final LoadEmpty INSTANCE = new LoadEmpty();

    private LoadEmpty() {
    }
}
