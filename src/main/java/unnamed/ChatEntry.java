package unnamed;

/**
 * A chat-list row's entry as its actions read it (SettingsListContent, SwitchTask 0, ChatActionCallback): a the chat's
 * key, k whether it is pinned; showPinAction offers pin (not pinned) or unpin.
 */
public final class ChatEntry extends q90 {
    public final boolean showPinAction;
    public final NullableLongItem item;

    public ChatEntry(NullableLongItem item, boolean pinned) {
        super(item.key, pinned);
        this.item = item;
        this.showPinAction = !pinned;
    }
}
