package unnamed;

/** NotifyService.shouldNotify's outcome for one message: post it, or skip it and why. */
public enum NotifyDecision {
    NOTIFY,
    /** The chat is open on screen (or, for unknown DMs, any chat is). */
    SKIP_FOREGROUND,
    /** The chat is muted. */
    SKIP_MUTED
}
