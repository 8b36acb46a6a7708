package unnamed;

/** An item of a chat's shared-media list: its id and whether it is selected (pinned/reordered together). */
public final class ChatMediaEntry {
    public final String id;
    public final boolean selected;

    public ChatMediaEntry(String id, boolean selected) {
        this.id = id;
        this.selected = selected;
    }
}
