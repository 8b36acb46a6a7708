// Stand-in: Compose runtime's ForgottenCoroutineScopeException under the readable name CancellationCause (bundled library code): the cause a forgotten remembered scope is cancelled with.
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationCause extends CancellationException {
    public final int variant;

    public CancellationCause(int variant) {
        this.variant = variant;
    }
}
