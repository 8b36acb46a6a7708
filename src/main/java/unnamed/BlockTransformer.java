/*
 * A Collector2 that can produce another Collector2 from a coroutine context, a capacity and a
 * block.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface BlockTransformer extends Collector2 {
   Collector2 transform(CoroutineContext context, int capacity, ScopeBlock block);
}
