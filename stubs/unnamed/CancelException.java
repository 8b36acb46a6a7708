// Stand-in: Compose foundation's fling cancellation (a CancellationException that ends a fling with nowhere to go) under the
// readable name CancelException (bundled library code).
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelException extends CancellationException {
    public CancelException(String message, int unused) {
        super(message);
    }
}
