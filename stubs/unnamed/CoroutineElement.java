// Stand-in: kotlin's CoroutineContext.Element as the tree's Java sees it, under the name CoroutineElement (bundled library code).
package unnamed;

public interface CoroutineElement extends kotlin.coroutines.CoroutineContext.Element {
}
