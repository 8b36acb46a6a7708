package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The owner of the app lock's switch (ActionLambda2 kind 21; the container's SessionManager is
 * one): editing is set while the unlock prompt that turning the lock on asks for is open
 * (ComposableLambda3 kind 0 clears it on an error, ActionTask kind 5 on success); the switch's
 * UnlockTask runs on scope.
 */
public class SecureUnlock extends EditState {
    public final CoroutineScope scope;

    public SecureUnlock(CoroutineScope scope) {
        this.scope = scope;
    }
}
