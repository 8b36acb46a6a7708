// Stand-in: Compose's NestedScrollConnection under the renamed name ScrollConnection (bundled library code), with the member names ScrollBehavior uses.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ScrollConnection {
    Object fling(long consumed, long available, Continuation completion);

    long onPostFling(long consumed, int source, long available);

    long onPreScroll(int source, long available);
}
