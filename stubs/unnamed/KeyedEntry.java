// Stand-in: Compose's KeyInfo under the readable name KeyedEntry (bundled library code): a group's key and its object
// key (tag, or null).
package unnamed;

public class KeyedEntry {
    public final int key;
    public final Object tag;

    public KeyedEntry(int key, Object tag) {
        this.key = key;
        this.tag = tag;
    }
}
