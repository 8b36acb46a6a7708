package unnamed;

/**
 * A status line for the user: the updater's (text and availability) and the login screen's (title,
 * message, the retry label or null, and the retry action or null).
 */
public final class StatusMessage {
    public final String text;
    public final AvailabilityStatus status;
    public final String title;
    public final String message;
    public final String actionLabel;
    public final Object action;

    public StatusMessage(String text, AvailabilityStatus status) {
        this.text = text;
        this.status = status;
        this.title = null;
        this.message = text;
        this.actionLabel = null;
        this.action = null;
    }

    public StatusMessage(String title, String message, String actionLabel, Object action) {
        this.text = message;
        this.status = null;
        this.title = title;
        this.message = message;
        this.actionLabel = actionLabel;
        this.action = action;
    }
}
