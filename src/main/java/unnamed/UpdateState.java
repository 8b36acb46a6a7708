package unnamed;

/**
 * The updater's state (UpdateChecker2.stateFlow). Every state is an UpdateStatus, the name the
 * screens read it under. The update check writes its outcomes under these names: Checking, Found
 * (a release to offer, an AvailableUpdate), Checked (up to date, with a note or null) and Failed.
 */
public interface UpdateState {
    UpdateChecking Checking = UpdateChecking.INSTANCE;
    /** The update banner's states (UpdateInfo.state, CallScreenContent 9). */
    UpdateInfo.Kind AVAILABLE = UpdateInfo.Kind.AVAILABLE;
    UpdateInfo.Kind REFUSED = UpdateInfo.Kind.REFUSED;
    UpdateInfo.Kind FAILED = UpdateInfo.Kind.FAILED;

    static UpToDateStatus Checked(long checkedAt, String note) {
        return new UpToDateStatus(checkedAt, note);
    }

    static UpdateFailed Failed(String message) {
        return new UpdateFailed(message);
    }

    /** The newest release the check found. */
    final class Found extends AvailableUpdate {
        public Found(Release release) {
            super(release.info);
        }
    }
}
