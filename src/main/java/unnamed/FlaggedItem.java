package unnamed;

/** An entry with a flag; SortComparator 13 puts flagged entries first. */
public final class FlaggedItem {
    public final Boolean flagged;

    public FlaggedItem(Boolean flagged) {
        this.flagged = flagged;
    }
}
