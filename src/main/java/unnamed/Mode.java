package unnamed;

/** A two-way mode choice; each shows its own title. */
public enum Mode {
    FIRST,
    SECOND
}
