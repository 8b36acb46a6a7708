package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A worker that runs its requests on its own scope (ActionDispatcher kind 17 launches a SuspendTask there). */
public class ScopedWorker {
    public final CoroutineScope scope;

    public ScopedWorker(CoroutineScope scope) {
        this.scope = scope;
    }
}
