package unnamed;

/** Where a pinned item can move within its group (ComposeUtils.getMoveDirections): to the top, one up, one down. */
public enum MoveDirection {
    TOP,
    UP,
    DOWN
}
