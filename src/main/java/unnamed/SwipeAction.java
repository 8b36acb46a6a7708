package unnamed;

/** What a swipe on a list row does: left DELETE, right PIN. */
public enum SwipeAction {
    DELETE,
    PIN
}
