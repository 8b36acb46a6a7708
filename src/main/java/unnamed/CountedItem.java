package unnamed;

/**
 * An entry shown with a count (a reaction chip: its icon, label and how often it was given; sorted
 * highest count first by SortComparator 20). id is the key the entry is deleted by.
 */
public class CountedItem {
    public final Object id;
    public final String label;
    public final Object icon;
    public final Integer count;

    public CountedItem(Object id, String label, Object icon, Integer count) {
        this.id = id;
        this.label = label;
        this.icon = icon;
        this.count = count;
    }

    public CountedItem(Object id, Integer count) {
        this(id, null, null, count);
    }
}
