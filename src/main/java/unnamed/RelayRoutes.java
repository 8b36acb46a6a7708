package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The relay pool as its Java route lambdas see it (DispatchTask2's route rebuild, StateMachine's
 * noting of an event's relays, a session's event bus): the configured, owner and contact relays, the
 * keyed relay requests, the open subscriptions, the connections and their loops. RelayPool.kt keeps
 * the same role with other state (keyed relay lists only, no subscription table), so this shape is a
 * class of its own; see contracts.md (session 4 sm4).
 */
public final class RelayRoutes {
    /** A keyed table read as copies: snapshot() the values, entries() (key, value) pairs. */
    public static final class Table {
        public final Map map = new LinkedHashMap();

        public synchronized Object put(Object key, Object value) {
            return map.put(key, value);
        }

        public synchronized Object remove(Object key) {
            return map.remove(key);
        }

        public synchronized ArrayList snapshot() {
            return new ArrayList(map.values());
        }

        public synchronized List entries() {
            ArrayList out = new ArrayList(map.size());
            for (Object e : map.entrySet()) {
                Map.Entry entry = (Map.Entry) e;
                out.add(new PairValue(entry.getKey(), entry.getValue()));
            }
            return out;
        }
    }

    /** A set of relay URLs kept as a cache's keys (the owner's and the contacts' relays). */
    public static final class UrlHolder {
        public final KeyedCache cache = new KeyedCache();
    }

    public final ClientContext policy;
    public final wr0 scope;
    public final qq1 connector;

    /** The relays the user configured; the owner's and the contacts' relays. */
    public final Set<String> configuredUrls = new LinkedHashSet<>();
    public final UrlHolder ownerHolder = new UrlHolder();
    public final UrlHolder contactHolder = new UrlHolder();
    /** Keyed relay requests (PendingRequest: urls, mode, author). */
    public final Table pendingRequests = new Table();
    /** The open subscriptions: id to filters. */
    public final Table tagEntries = new Table();
    /** Each relay's connection loop (a Job) by URL. */
    public final KeyedCache senderCache = new KeyedCache();
    /** Event id to the relays it was sent to. */
    public final on0 sentIds = new on0();

    public volatile Map relayModes = new LinkedHashMap();
    public volatile Map relayTags = new LinkedHashMap();
    /** True once the pool was started: new connections connect at once. */
    public volatile boolean started;
    /** URL to RelayConnection. */
    public final MutableFlow connections = new MutableFlow(new LinkedHashMap());
    /** URL to the relay's last status. */
    public final MutableFlow relayStatus = new MutableFlow(new LinkedHashMap());
    public final Set<String> connectedUrls = java.util.Collections.synchronizedSet(new LinkedHashSet<>());
    public final Set<String> failedUrls = java.util.Collections.synchronizedSet(new LinkedHashSet<>());
    public final Set<String> connectingUrls = java.util.Collections.synchronizedSet(new LinkedHashSet<>());
    /** The signer a session sets once for the pool's authentication. */
    public volatile FlowCollectorWrapper signer;

    /** A per-relay cache read by its keys (backing) and dropped entry by entry (evict). */
    public static final class EvictingCache {
        public final KeyedCache backing = new KeyedCache();

        public void evict(String key) {
            synchronized (backing) {
                backing.map.remove(key);
            }
        }
    }

    /**
     * ActionDispatcher kind 16 (the target relays set): the targets (normalized), the relay sessions
     * (all dropped then) and the per-relay cache (dropped for relays the registry no longer lists).
     */
    public volatile Set targetRelays = new LinkedHashSet();
    public final EvictingCache sessionCache = new EvictingCache();
    public final EvictingCache relayCache = new EvictingCache();
    /** The registry of listed relays is the pool itself: urls() its url lists. */
    public final RelayRoutes relayRegistry = this;

    /** The listed relays: the configured ones, the owner's and the contacts'. */
    public List urls() {
        ArrayList lists = new ArrayList(3);
        lists.add(new ArrayList(configuredUrls));
        lists.add(new ArrayList(ownerHolder.cache.keys()));
        lists.add(new ArrayList(contactHolder.cache.keys()));
        return lists;
    }

    public RelayRoutes(ClientContext policy, wr0 scope, qq1 connector) {
        this.policy = policy;
        this.scope = scope;
        this.connector = connector;
    }

    /** As RelayPool.isAllowed: whether a relay in its mode serves a query with these filters. */
    public boolean isAllowed(String url, List filters) {
        RelayMode mode = (RelayMode) relayModes.get(url);
        if (mode == null || mode == RelayMode.FULL) {
            return true;
        }
        if (mode != RelayMode.DELIVERY || filters.isEmpty()) {
            return false;
        }
        for (Object f : filters) {
            List kinds = ((NostrFilter) f).kinds;
            if (kinds == null || kinds.isEmpty()) {
                return false;
            }
            for (Object kind : kinds) {
                if (!RelayRouting.deliveryKinds.contains(kind)) {
                    return false;
                }
            }
        }
        return true;
    }
}
