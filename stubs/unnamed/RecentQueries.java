// Stand-in: the R8-merged class RecentQueries; here its role as androidx.biometric's BiometricPrompt.PromptInfo (bundled library code).
package unnamed;

/**
 * R8 merged unrelated classes under this name; each set of callers uses its own members. As the
 * biometric prompt's PromptInfo it holds the title, the description and the allowed
 * authenticators, which the view model reads as {@code flags}.
 */
public class RecentQueries {
    public int authenticators;
    public int flags;
    public CharSequence title;
    public CharSequence description;

    public RecentQueries(int authenticators, CharSequence title, CharSequence description) {
        this.authenticators = authenticators;
        this.flags = authenticators;
        this.title = title;
        this.description = description;
    }

    /** Its role as the metadata lookup's recent-key set (ProfileSearch.fetchMetadata): at most capacity keys, the oldest goes first. */
    public final Object lock = new Object();
    public java.util.LinkedHashSet<String> keys;
    public int capacity;

    public RecentQueries(int capacity) {
        this.capacity = capacity;
        this.keys = new java.util.LinkedHashSet<>();
    }

    /** Its role as HtmlSanitizer's parsed start tag: the lower-case name, the offset after the tag, its HtmlAttrs. */
    public Object name;
    public int end;
    public Object attributes;

    public RecentQueries(String tagName, int end, java.util.ArrayList attributes, int kind) {
        this.name = tagName;
        this.end = end;
        this.attributes = attributes;
    }

    // A merged role (ItemProviderImpl's keyMap: Compose's LazyLayoutKeyIndexMap); nothing in the tree fills one.
    /** getKey(index): the key at index, or null. */
    public Object keyAt(int index) {
        throw new UnsupportedOperationException("RecentQueries.keyAt: body not in the tree");
    }

    /** getIndex(key): the index of key, or -1. */
    public int indexOf(Object key) {
        throw new UnsupportedOperationException("RecentQueries.indexOf: body not in the tree");
    }
}
