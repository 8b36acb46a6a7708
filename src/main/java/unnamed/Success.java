package unnamed;

/** An install session outcome (InstallStatusReceiver): see Failure for the failed one. */
public final class Success {
    public static final Success INSTANCE = new Success();

    private Success() {
    }
}
