package unnamed;

import android.content.Context;

/**
 * The updater settings section's model (Updater, TypefaceProvider.updateSection) over the one
 * update checker: its flows are the checker's (the download progress is part of the state), its
 * actions the checker's.
 */
public final class CheckerUpdater extends Updater {
    public final UpdateChecker2 checker;

    public CheckerUpdater(UpdateChecker2 checker) {
        this.checker = checker;
        this.stateFlow = checker.stateFlow;
        this.channelFlow = checker.channelState;
        this.progressFlow = checker.stateFlow;
        this.lastCheckedFlow = checker.lastCheckTime;
        this.notices = checker.progressFlow;
    }

    @Override
    public void download() {
        checker.startDownload();
    }

    @Override
    public void install(Context context) {
        checker.continueUpdate();
    }

    @Override
    public void checkIfDue() {
        checker.check(false);
    }

    @Override
    public void retry() {
        checker.check(true);
    }

    @Override
    public void checkNow() {
        checker.check(true);
    }
}
