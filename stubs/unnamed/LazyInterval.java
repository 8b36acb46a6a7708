// Stand-in: Compose's LazyListInterval under the readable name LazyInterval (bundled library code): key and contentType (functions of the index), a span, and the item content (itemScope, index, composer, changed).
package unnamed;

public class LazyInterval {
    public final Object key;
    public final Object type;
    public final Object span;
    public final Object item;

    public LazyInterval(Object key, Object type, Object span, Object item) {
        this.key = key;
        this.type = type;
        this.span = span;
        this.item = item;
    }
}
