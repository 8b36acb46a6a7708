// Stand-in: Compose's BringIntoViewResponder node under the renamed name BringIntoViewResponderNode (bundled library code).
package unnamed;

import kotlin.coroutines.Continuation;

public interface BringIntoViewResponderNode {
    /** Scrolls so that the bounds boundsProvider gives (in childCoordinates) come into view; suspends while it scrolls. */
    Object bringChildIntoView(NodeCoordinates childCoordinates, ActionCallback boundsProvider, Continuation continuation);
}
