// Stand-in: Compose's AnnotatedString.Range (an item over [start, end) with a tag) under the renamed name IndexedItem (bundled library code); index is the start that ranges sort by.
package unnamed;

public class IndexedItem {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;
    public final Integer index;

    public IndexedItem(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        this.index = start;
    }

    public IndexedItem(Object item, int start, int end) {
        this(item, start, end, "");
    }
}
