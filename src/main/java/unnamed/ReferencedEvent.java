package unnamed;

/**
 * A found event as its preview card shows it (UiUtils.EventCard; SearchRepository builds it as an
 * EventPreview): kind, label, title, the collapsed excerpt, the expanded body, author, time, action.
 */
public abstract class ReferencedEvent extends SigningPreview {
    public final Integer kind;
    /** The body: what the expanded card shows (the signer's preview: the event content). */
    public final String content;
    public String kindLabel;
    public String title;
    /** The excerpt the collapsed card shows. */
    public String preview;
    /** The author, lower-case hex. */
    public String pubkey;
    public long createdAt;
    public PreviewAction action = NoPreviewAction.INSTANCE;

    protected ReferencedEvent(Integer kind, String content) {
        this.kind = kind;
        this.content = content;
    }
}
