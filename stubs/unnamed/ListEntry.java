// Stand-in: a list entry (its key) under the name ListEntry (bundled library code).
package unnamed;

public class ListEntry {
    public final Object key;

    public ListEntry(Object key) {
        this.key = key;
    }
}
