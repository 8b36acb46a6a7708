package unnamed;

/** What clearing a sensitive clip does now: wait for the deadline, clear the clip, or drop the pending id. */
public enum ClipAction {
    WAIT,
    CLEAR,
    DROP
}
