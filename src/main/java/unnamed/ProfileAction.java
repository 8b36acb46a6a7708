package unnamed;

/**
 * What the profile screen (UiUtils.ProfileSection) shows in its top bar after an action: a message, and the action to
 * run again when the last one failed (null otherwise). The screen's effect (ea0 1) clears it after a while.
 */
public class ProfileAction {
    public final String message;
    public final fq1 retry;

    public ProfileAction(String message, fq1 retry) {
        this.message = message;
        this.retry = retry;
    }
}
