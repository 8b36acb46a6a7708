package unnamed;

/** A move a chat-list row offers (SettingsListContent: its label by ordinal, 0 to the top, 1 up, 2 down); MoveDirection is one. */
public interface ChatMoveAction {
    int ordinal();
}
