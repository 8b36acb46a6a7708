package unnamed;

import java.util.List;

/** A chat-list row's move action (SettingsListContent): the move (LambdaDispatcher 1) of the row's chat among the listed ids. */
public final class MoveChatCallback implements fq1 {
    public final vq1 move;
    public final ChatEntry entry;
    public final ChatMoveAction action;
    public final List ids;

    public MoveChatCallback(vq1 move, ChatEntry entry, ChatMoveAction action, List ids) {
        this.move = move;
        this.entry = entry;
        this.action = action;
        this.ids = ids;
    }

    @Override
    public Object b() {
        move.e(entry.a, action, ids);
        return Boolean.TRUE;
    }
}
