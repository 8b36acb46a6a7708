// Stand-in: Compose's BringIntoViewResponder-style node under the renamed name vv (bundled library code): p0 brings a child's
// bounds into view.
package unnamed;

import kotlin.coroutines.Continuation;

public interface vv {
    Object p0(ot3 childCoordinates, Options2 boundsProvider, Continuation continuation);
}
