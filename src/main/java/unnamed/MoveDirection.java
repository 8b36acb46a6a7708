package unnamed;

/**
 * Where a chat can move within its group of the chat list, pinned or not (ComposeUtils.getMoveDirections): to the top,
 * one up, one down. The row's move actions (SettingsListContent) name it ChatMoveAction.
 */
public enum MoveDirection implements ChatMoveAction {
    TOP,
    UP,
    DOWN
}
