package unnamed;

/** An install session outcome (InstallStatusReceiver): see Failure for the failed one. */
public final class Aborted {
    public static final Aborted INSTANCE = new Aborted();

    private Aborted() {
    }
}
