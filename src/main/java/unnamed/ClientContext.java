package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * What the relay links of one pool share: the WebSocket client (built on first use), the scope
 * their session jobs run in, the registry of connection attempts not yet open, and the counter
 * session ids are drawn from.
 */
public class ClientContext {
    public final Lazy socketClient;
    public final CoroutineScope scope;
    public final SessionRegistry registry;
    public final AtomicLong sessionCounter;

    public ClientContext(Lazy socketClient) {
        this.socketClient = socketClient;
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
        this.registry = new SessionRegistry();
        this.sessionCounter = new AtomicLong();
    }
}
