package unnamed;

/**
 * A named entry as the lookups and sorts read it: the name it is found by (case-insensitive,
 * StateUpdater 4), the value found, and the label it sorts by (SortComparator 19/21).
 * NamedItem2 (a profile entry) is one.
 */
public abstract class Header2 {
    public final String name;
    public final String value;
    public final String label;

    protected Header2(String name, String value, String label) {
        this.name = name;
        this.value = value;
        this.label = label;
    }
}
