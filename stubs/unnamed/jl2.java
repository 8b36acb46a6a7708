// Stand-in: Compose's LazyListScope under the renamed name jl2 (bundled library code): f0 is items(count, key, contentType, itemContent); kf3 (the tree's scope) extends it.
package unnamed;

public class jl2 extends LazyListScope {
    public void f0(int count, Object key, Object contentType, Object itemContent) {
        items(count, key, contentType, itemContent);
    }
}
