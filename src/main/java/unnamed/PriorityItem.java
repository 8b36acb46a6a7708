package unnamed;

/** A tagged byte item with a priority: ByteHexFunction kind 8 labels it by tag and size, SortComparator kind 7 orders by priority. */
public final class PriorityItem {
    public final int tag;
    public final byte[] data;
    public final Integer priority;

    public PriorityItem(int tag, byte[] data, Integer priority) {
        this.tag = tag;
        this.data = data;
        this.priority = priority;
    }
}
