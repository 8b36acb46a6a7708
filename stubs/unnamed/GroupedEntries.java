// Stand-in: Compose's MultiValueMap under the readable name GroupedEntries (bundled library code): each key's entry,
// or a GrowableList of its entries.
package unnamed;

public class GroupedEntries {
    public final IndexedHashMap map;

    public GroupedEntries(IndexedHashMap map) {
        this.map = map;
    }
}
