package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Connection attempts by session id while their socket is not open yet (pending), and the ids
 * cancelled before their attempt was registered (the attempt then gives up at once).
 */
public final class SessionRegistry {
    public final Map<String, PendingConnection> pending = new ConcurrentHashMap<>();
    public final Set<String> cancelledIds = ConcurrentHashMap.newKeySet();
}
