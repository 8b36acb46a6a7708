// Stand-in: Compose's LazyLayoutItemProvider under the readable name LazyItemProvider (bundled library code); one with ik2 (e is Item(index, composer, key)).
package unnamed;

public interface LazyItemProvider extends ik2 {
    int getCount();

    Object getKey(int index);

    int indexOf(Object key);

    void renderItem(int index, UiComposer composer, Object key);

    @Override
    default void e(int index, qr1 composer, Object key) {
        renderItem(index, (UiComposer) composer, key);
    }
}
