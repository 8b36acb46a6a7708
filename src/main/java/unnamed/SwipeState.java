package unnamed;

/** Where a swiped row settles: closed, open (action revealed) or full (action taken). */
public enum SwipeState {
    CLOSED,
    OPEN,
    FULL
}
