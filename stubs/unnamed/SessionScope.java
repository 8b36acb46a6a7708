// Stand-in: a kotlinx CoroutineScope(SupervisorJob() + Dispatchers.Default) under the tree's name SessionScope (bundled library code).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public class SessionScope implements CoroutineScope {
    private final CoroutineContext context;

    public SessionScope() {
        this.context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault());
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    /** Its CompletableDeferred role (PeerObserverAdapter completes it with Unit once ICE gathering is COMPLETE). */
    public final kotlinx.coroutines.CompletableDeferred<Object> done = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);

    public final boolean complete(Object value) {
        return done.complete(value);
    }
}
