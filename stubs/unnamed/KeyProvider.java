// Stand-in: an R8-merged lambda class of Compose's lazy lists under the readable name KeyProvider (bundled library code): kind 1 is `{ key }`, the key of a single item whatever its index.
package unnamed;

public class KeyProvider implements qq1 {
    public final int kind;
    public final Object key;

    public KeyProvider(int kind, Object key) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public Object j(Object index) {
        return key;
    }
}
