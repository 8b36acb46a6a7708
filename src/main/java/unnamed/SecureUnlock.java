package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The device-credential unlock screen (ActionLambda2 kind 21): editing is set while the system
 * prompt is open (ComposableLambda3 kind 0 clears it on the PIN fallback); the fallback task runs
 * on scope.
 */
public class SecureUnlock extends EditState {
    public final CoroutineScope scope;

    public SecureUnlock(CoroutineScope scope) {
        this.scope = scope;
    }
}
