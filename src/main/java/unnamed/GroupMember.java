package unnamed;

/** A group member as the member list sorts it: by sortKey, largest first (SortComparator's default kind). */
public final class GroupMember {
    public final Long sortKey;

    public GroupMember(Long sortKey) {
        this.sortKey = sortKey;
    }
}
