package unnamed;

import kotlin.Unit;

/** A button action on the self-updater (kind 2, the only one in the tree: the available update's download button, startDownload). */
public final class UpdateCheckerAction implements ActionCallback {
    public final UpdateChecker2 updateChecker;
    public final int kind;

    public UpdateCheckerAction(UpdateChecker2 updateChecker, int kind) {
        this.updateChecker = updateChecker;
        this.kind = kind;
    }

    @Override
    public Object execute() {
        updateChecker.startDownload();
        return Unit.INSTANCE;
    }
}
