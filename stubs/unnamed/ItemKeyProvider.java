// Stand-in: Compose's LazyGridItemProvider under the readable name ItemKeyProvider (bundled library code): the keys, and the
// content's types.
package unnamed;

public abstract class ItemKeyProvider {
    public LazyListItems content;

    public abstract Object getKey(int index);
}
