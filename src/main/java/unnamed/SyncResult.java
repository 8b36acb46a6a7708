package unnamed;

/**
 * A sync's outcome. The mute list sync (MuteListSyncer.sync) answers with one of the constants; a
 * group member sync's result (SyncDoneResult, "Done") is a SyncResult too.
 */
public abstract class SyncResult {
    public static final SyncResult CHANGED = new Outcome("CHANGED");
    public static final SyncResult UNCHANGED = new Outcome("UNCHANGED");
    public static final SyncResult NOT_LOGGED_IN = new Outcome("NOT_LOGGED_IN");
    public static final SyncResult NOT_SEARCHED = new Outcome("NOT_SEARCHED");
    public static final SyncResult PRIVATE_UNREADABLE = new Outcome("PRIVATE_UNREADABLE");
    public static final SyncResult INCOMPLETE = new Outcome("INCOMPLETE");
    public static final SyncResult SIGN_FAILED = new Outcome("SIGN_FAILED");

    protected SyncResult() {
    }

    /** One of the mute sync's outcomes, named by its constant. */
    private static final class Outcome extends SyncResult {
        private final String name;

        Outcome(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }
}
