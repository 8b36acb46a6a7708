package unnamed;

/** A chat of the chat list's order (ChatViewModel.sharedMedia): its key and whether it is pinned (moves stay within pinned or unpinned). */
public final class ChatMediaEntry {
    public final String id;
    public final boolean selected;

    public ChatMediaEntry(String id, boolean selected) {
        this.id = id;
        this.selected = selected;
    }
}
