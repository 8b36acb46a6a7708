package unnamed;

/** A two-tab choice; each shows its own label. */
public enum TabKind {
    FIRST,
    SECOND
}
