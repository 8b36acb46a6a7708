// Stand-in: Compose's LazyLayoutItemProvider under the renamed name ik2 (bundled library code): e is Item(index, key) (LambdaDelegate 3).
package unnamed;

public interface ik2 {
    void e(int index, qr1 composer, Object key);
}
