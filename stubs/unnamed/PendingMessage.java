// Stand-in: Material's SnackbarHostState.SnackbarDataImpl (its waiting continuation) under the name PendingMessage (bundled library code).
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public class PendingMessage {
    public final CancellableContinuation continuation;

    public PendingMessage(CancellableContinuation continuation) {
        this.continuation = continuation;
    }
}
