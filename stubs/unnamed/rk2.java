// Stand-in: Compose's LazyLayoutPinnedItemList under the renamed name rk2 (bundled library code): the pinned items of a lazy list (a pin, b release).
package unnamed;

public class rk2 extends java.util.ArrayList<Object> {
    public void a(Object item) {
        add(item);
    }

    public void b(Object item) {
        remove(item);
    }
}
