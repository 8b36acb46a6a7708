package unnamed;

/**
 * A chat-list row's accessibility action (SettingsListContent): kind 1 (chat options) and kind 2 (delete) put the row's
 * entry in their state, which opens the options menu or the delete sheet on home.
 */
public final class ChatActionCallback implements fq1 {
    public final ChatEntry entry;
    public final vm3 state;
    public final int kind;

    public ChatActionCallback(ChatEntry entry, vm3 state, int kind) {
        this.entry = entry;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object b() {
        state.setValue(entry);
        return Boolean.TRUE;
    }
}
