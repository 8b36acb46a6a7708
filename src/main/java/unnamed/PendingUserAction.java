package unnamed;

/** An install session outcome (InstallStatusReceiver): see Failure for the failed one. */
public final class PendingUserAction {
    public static final PendingUserAction INSTANCE = new PendingUserAction();

    private PendingUserAction() {
    }
}
