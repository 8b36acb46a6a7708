// Stand-in: Compose's LazyLayoutSemanticState under the renamed name zk2 (bundled library code): the viewport, the collection
// info, the main axis size, the scroll offset and its maximum (b), and scrollToItem.
package unnamed;

import kotlin.coroutines.Continuation;

public interface zk2 {
    int getEndOffset();

    th0 getMaxConstraints();

    int getMainAxisSize();

    float getScrollPosition();

    float b();

    Object scrollToOffset(int index, Continuation continuation);
}
