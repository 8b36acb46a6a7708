/*
 * Keeps one relay session and its subscriptions. connect, restart and disconnect move a state
 * value through DISCONNECTED, NEEDS_TOR, CONNECTING and CONNECTED. Each attempt, restart and
 * disconnect raises generation, and every new session's callback is built with the number current
 * at that point. Subscriptions stay in an in-memory map, so they can be replayed once the
 * connection is up. Outgoing traffic is encoded as REQ, CLOSE, EVENT and AUTH JSON arrays and
 * queued on the session's outgoing channel. The request-id maps are touched only while holding the
 * mutex object, and failed connections can be retried with capped exponential backoff.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Pair;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

public final class RelayConnection {
    public final String relayUrl;
    public final ClientContext clientContext;
    public final wr0 coroutineScope;
    public final qq1 policy;
    /**
     * Starts at DISCONNECTED, and every transition in this class is written through j(null, ...).
     * stateView is this same object.
     */
    public final nb5 state;
    public final nb5 stateView;
    /**
     * eventsView refers to this same object.
     */
    public final b65 events;
    public final b65 eventsView;
    public final uc2 jsonCodec;
    public final MemoryCache subscriptions;
    /** The stored subscriptions (subscription id -> filters) as the error handling reads them. */
    public final SubscriptionStore subscriptionStore;
    /**
     * This is the lock for activeRequests and requestIds. closeSubscription and the id assignment
     * and release in sendSubscriptionRequests take it, and CLOSE and REQ sends happen only after
     * it is released.
     */
    public final JsonObjectParser mutex;
    /**
     * Maps a subscription id to the SubscriptionRecord whose ids are the request ids sent for it.
     * closeSubscription removes the record and its ids together.
     */
    public final HashMap activeRequests;
    /**
     * Each id in a record's ids has an entry here. closeSubscription drops those entries together
     * with the record.
     */
    public final HashMap requestIds;
    public volatile KeyPackageRotationStore session;
    /**
     * Raised by startConnection, restart and disconnect. After disconnect, the old session's
     * callback holds a smaller number than this field.
     */
    public volatile int generation;
    /**
     * Set by connect and restart and cleared by disconnect. startConnection and scheduleReconnect
     * return without doing anything while it is false.
     */
    public volatile boolean wantConnected;
    /**
     * Exponent of the reconnect backoff. scheduleReconnect raises it and restart resets it to 0.
     */
    public volatile int retryCount;
    /**
     * At most one pending reconnect job: a new one is launched only after the previous one is
     * cancelled, and disconnect and restart cancel it and set it to null.
     */
    public za5 reconnectJob;
    /**
     * Starts at 3 and is the group size passed to vh0.i0 in sendSubscriptionRequests, with values
     * below 1 treated as 1. Each resulting group goes out as one REQ.
     */
    public volatile int batchSize;
    public long timestamp;
    public volatile String statusText;
    /** The names the relay message parser and the pool read: url is relayUrl, subscriptionAliases is
     * requestIds (request id -> subscription id), splitSubscriptions is activeRequests. */
    public final String url;
    public final JsonCodec json;
    public final HashMap subscriptionAliases;
    public final HashMap splitSubscriptions;
    /** The last NIP-42 challenge the relay sent (set by the parser). */
    public volatile String notice;
    /** The id of the last AUTH event sent (its OK tells whether the relay took it). */
    public volatile String authEventId;

    public RelayConnection(String relayUrl, ClientContext clientContext, wr0 coroutineScope, qq1 policy) {
        this.relayUrl = relayUrl;
        this.clientContext = clientContext;
        this.coroutineScope = coroutineScope;
        this.policy = policy;
        this.state = is5.f(ConnectionState.DISCONNECTED);
        this.stateView = this.state;
        this.events = pv.i(512, 1, ly.DROP_OLDEST);
        this.eventsView = this.events;
        this.jsonCodec = pk0.j(new JsonConfigLambda(15));
        this.subscriptions = new MemoryCache(0);
        // The store wraps the same MemoryCache as subscriptions, so the error handling sees
        // exactly the entries that subscribe and closeSubscription change.
        this.subscriptionStore = new SubscriptionStore(this.subscriptions);
        this.batchSize = 3;
        this.mutex = new JsonObjectParser(23);
        this.activeRequests = new HashMap();
        this.requestIds = new HashMap();
        this.url = relayUrl;
        // This is the codec object built just above, cast to JsonCodec.
        this.json = (JsonCodec) this.jsonCodec;
        this.subscriptionAliases = this.requestIds;
        this.splitSubscriptions = this.activeRequests;
    }

    /** The constructor the Kotlin pool calls, with its connector as a plain Kotlin function (url -> needs Tor). */
    public RelayConnection(String relayUrl, ClientContext clientContext, wr0 coroutineScope, kotlin.jvm.functions.Function1 policy) {
        // A policy that is already a qq1 is used as it is. Otherwise its invoke is wrapped as one,
        // so both constructors end with the same kind of policy.
        this(relayUrl, clientContext, coroutineScope, policy instanceof qq1 ? (qq1) policy : (qq1) policy::invoke);
    }

    public final void connect() {
        // The flag has to be set first, because startConnection returns at once while it is false.
        this.wantConnected = true;
        startConnection();
    }

    public final void disconnect() {
        this.wantConnected = false;
        // Cancelling the pending reconnect keeps a scheduled retry from starting a new session
        // after the caller asked to stop.
        za5 reconnectJob = this.reconnectJob;
        if (reconnectJob != null) {
            reconnectJob.h(null);
        }
        this.reconnectJob = null;
        // Bumped before the session is torn down, so the old session's callback, which was built
        // with the previous number, no longer matches generation.
        this.generation++;
        KeyPackageRotationStore session = this.session;
        // Marking the session closed first makes send() drop messages for it at once, even while
        // the socket is still being closed.
        if (session != null) {
            ((AtomicBoolean) session.closed).set(true);
            lw0 socket = (lw0) ((AtomicReference) session.socket).get();
            ClientContext client = (ClientContext) session.client;
            if (socket == null) {
                // Not connected yet: cancel the pending attempt or mark its id as cancelled
                SessionRegistry registry = client.registry;
                if (registry != null) {
                    String id = (String) session.id;
                    PendingConnection pending = (PendingConnection) registry.pending.remove(id);
                    if (pending != null) {
                        pending.cancel();
                    } else {
                        registry.cancelledIds.add(id);
                    }
                }
                ((za5) session.job).h(null);
            } else {
                // With a live socket, the close runs as a coroutine on the client's scope rather
                // than inline on the caller's thread.
                is5.z(client.scope, null, null, new CloseSocketLambda(socket, null, 0), 3);
            }
        }
        this.session = null;
        // The state goes back to DISCONNECTED even when there was no session, so a later connect
        // can pass the CONNECTING and CONNECTED check in startConnection.
        this.state.j(null, ConnectionState.DISCONNECTED);
    }

    /**
     * Returns without acting when a connection is not wanted, or when one is already CONNECTING or
     * CONNECTED. This makes repeated connect calls harmless.
     */
    public final void startConnection() {
        if (!this.wantConnected) {
            return;
        }
        ConnectionState current = (ConnectionState) this.state.getValue();
        if (current == ConnectionState.CONNECTING || current == ConnectionState.CONNECTED) {
            return;
        }
        // When the policy answers true for this URL, the state becomes NEEDS_TOR and no session is
        // created. wantConnected stays set for a later call.
        boolean needsTor = (Boolean) this.policy.j(this.relayUrl);
        if (needsTor) {
            this.state.j(null, ConnectionState.NEEDS_TOR);
            return;
        }
        this.state.j(null, ConnectionState.CONNECTING);
        // The new generation is captured in gen and handed to the session's callback, so its
        // events can be matched against the field later.
        this.generation++;
        int gen = this.generation;
        ClientContext client = this.clientContext;
        String url = this.relayUrl;
        SessionCallback callback = new SessionCallback(gen, this);
        AtomicLong counter = client.sessionCounter;
        // Each session takes the next value of the client-wide counter, so no two sessions created
        // by the same client share an id.
        String sessionId = FormatUtils.prefixed(counter.addAndGet(1L), "rs-");
        KeyPackageRotationStore newSession = new KeyPackageRotationStore();
        newSession.client = client;
        newSession.url = url;
        newSession.listener = callback;
        newSession.id = sessionId;
        newSession.outgoing = ka2.d(Integer.MAX_VALUE, 6, null);
        newSession.closed = new AtomicBoolean(false);
        newSession.socket = new AtomicReference<>(null);
        // The job is created lazily and started on the next line, after newSession.job has been
        // assigned. The connect coroutine therefore never sees that field unset.
        newSession.job = is5.z(client.scope, null, zr0.LAZY, new ConnectLambda(newSession, null, 12), 1);
        ((za5) newSession.job).start();
        this.session = newSession;
        // The state was set to CONNECTING just above, so this replay runs only if it has already
        // turned CONNECTED by this point.
        if (this.state.getValue() == ConnectionState.CONNECTED) {
            ArrayList subs = this.subscriptions.snapshot();
            int i = 0;
            for (int iN = subs.size(); i < iN; i++) {
                Pair entry = (Pair) subs.get(i);
                sendSubscriptionRequests((String) entry.getFirst(), (List) entry.getSecond());
            }
        }
    }

    /**
     * Unlike disconnect, this always withdraws the session from the registry, closes any socket
     * inline through tk0.j, resets the backoff, and then starts a fresh connection.
     */
    public final void restart() {
        this.wantConnected = true;
        za5 reconnectJob = this.reconnectJob;
        if (reconnectJob != null) {
            reconnectJob.h(null);
        }
        this.reconnectJob = null;
        // A manual restart starts the backoff over, so the next failure waits about 1 s again.
        this.retryCount = 0;
        this.generation++;
        KeyPackageRotationStore session = this.session;
        if (session != null) {
            ((AtomicBoolean) session.closed).set(true);
            // With no registry, the registry step is skipped, and the socket close and job cancel
            // below still run.
            SessionRegistry registry = ((ClientContext) session.client).registry;
            if (registry != null) {
                String id = (String) session.id;
                PendingConnection pending = (PendingConnection) registry.pending.remove(id);
                if (pending != null) {
                    pending.cancel();
                } else {
                    registry.cancelledIds.add(id);
                }
            }
            lw0 socket = (lw0) ((AtomicReference) session.socket).get();
            if (socket != null) {
                tk0.j(socket, null);
            }
            ((za5) session.job).h(null);
        }
        this.session = null;
        this.state.j(null, ConnectionState.DISCONNECTED);
        // The state was set to DISCONNECTED just above, so startConnection passes its CONNECTING
        // and CONNECTED check unless the policy reports the URL needs Tor.
        startConnection();
    }

    public static final void scheduleReconnect(RelayConnection connection) {
        if (!connection.wantConnected) {
            return;
        }
        // Exponential backoff capped at 60 s, plus up to 500 ms of jitter
        long delayMs = Math.min(60000L, (1L << Math.min(connection.retryCount, 6)) * 1000L);
        long jitter = lh4.g.d(0L, 500L);
        long total = jitter + delayMs;
        // The counter advances after the delay is worked out, so successive attempts wait 1 s, 2
        // s, 4 s, 8 s, 16 s and 32 s. From the seventh attempt on, 2^6 s = 64 s is capped to 60 s,
        // and each wait gets the jitter on top.
        connection.retryCount++;
        za5 job = connection.reconnectJob;
        // Cancelling any earlier job leaves only one pending reconnect per connection.
        if (job != null) {
            job.h(null);
        }
        // The job runs on this connection's own coroutineScope and not on the client's scope.
        connection.reconnectJob = is5.z(connection.coroutineScope, null, null,
                new ReconnectLambda(total, connection, null, 3), 3);
    }

    public final void resendAllSubscriptions() {
        // Nothing is sent unless the state is CONNECTED, because send would drop the messages
        // anyway without a live session.
        if (this.state.getValue() == ConnectionState.CONNECTED) {
            ArrayList subs = this.subscriptions.snapshot();
            int i = 0;
            for (int iN = subs.size(); i < iN; i++) {
                Pair entry = (Pair) subs.get(i);
                sendSubscriptionRequests((String) entry.getFirst(), (List) entry.getSecond());
            }
        }
    }

    public final void subscribe(String subscriptionId, List filters) {
        // The filters are stored in every state, so startConnection or resendAllSubscriptions can
        // replay them later. A request goes out now only while CONNECTED, and only when the check
        // against the filters stored before under that id fails.
        if (!la2.B0((List) this.subscriptions.map.put(subscriptionId, filters), filters) &&
            this.state.getValue() == ConnectionState.CONNECTED) {
            sendSubscriptionRequests(subscriptionId, filters);
        }
    }

    public final void closeSubscription(String subscriptionId) {
        // Whether the id was stored decides below if any CLOSE is sent. Closing an unknown
        // subscription only clears the request maps.
        boolean existed = this.subscriptions.map.remove(subscriptionId) != null;

        Iterable previous;
        synchronized (this.mutex) {
            // The record and all its request ids in requestIds are removed under the same lock, so
            // sendSubscriptionRequests never sees half of them.
            SubscriptionRecord record = (SubscriptionRecord) this.activeRequests.remove(subscriptionId);
            if (record != null) {
                Iterable ids = record.ids;
                if (ids != null) {
                    for (String id : (Iterable<String>) ids) {
                        this.requestIds.remove(id);
                    }
                }
            }
            previous = record != null ? record.ids : null;
        }

        // With no record, the subscription id itself is closed, because it is the only id a bare
        // REQ could have used.
        Iterable toSend = previous != null ? previous : ud6.F(subscriptionId);
        // CLOSE goes out once for each request id sent for this subscription. For example, three
        // REQ groups produce three CLOSE messages.
        if (existed && this.state.getValue() == ConnectionState.CONNECTED) {
            for (String reqId : (Iterable<String>) toSend) {
                ArrayList closeMsg = new ArrayList<>();
                closeMsg.add(lc2.c("CLOSE"));
                closeMsg.add(lc2.c(reqId));
                send(new JsonArray(closeMsg).toString());
            }
        }
    }

    /**
     * Sends ["EVENT", event] with the event encoded by jsonCodec's NostrEvent2 serializer.
     */
    public final void sendEvent(NostrEvent2 event) {
        ArrayList msg = new ArrayList<>();
        JsonParseUtils.addString("EVENT", msg);
        zb2 codec = this.jsonCodec;
        msg.add(codec.c((ee2) NostrEvent2.Companion.serializer(), event));
        send(new JsonArray(msg).toString());
    }

    /**
     * Uses the same layout as sendEvent but with "AUTH" as the first element.
     */
    public final void sendAuth(NostrEvent2 event) {
        ArrayList msg = new ArrayList<>();
        JsonParseUtils.addString("AUTH", msg);
        zb2 codec = this.jsonCodec;
        msg.add(codec.c((ee2) NostrEvent2.Companion.serializer(), event));
        send(new JsonArray(msg).toString());
    }

    /**
     * Without a session, or with one marked closed, the message is dropped silently. Otherwise it
     * is handed to the session's outgoing channel.
     */
    public final void send(String message) {
        KeyPackageRotationStore s = this.session;
        if (s != null && !((AtomicBoolean) s.closed).get()) {
            ((py) s.outgoing).r(message);
        }
    }

    /**
     * Merges filters that carry only "h" tags, splits the result into groups of batchSize, and
     * gets one request id per group under the lock. It then sends CLOSE for the ids BatchLambda2
     * returns and finally one REQ per group.
     */
    public final void sendSubscriptionRequests(String subscriptionId, List filters) {
        int batchSize = this.batchSize;
        ArrayList result = new ArrayList<>(filters.size());
        HashMap seen = new HashMap<>();
        // Filters that only carry "h" tags are merged, up to 64 tags per filter
        for (NostrFilter item : (List<NostrFilter>) filters) {
            List hTags = (List) item.tags.get("h");
            // A filter is kept as it is unless its only tag is a non-empty "h" list and it has no
            // limit. Limited filters are never merged, so each one keeps its own limit.
            if (hTags == null || hTags.isEmpty() || item.tags.size() != 1 || item.limit != null) {
                result.add(item);
                continue;
            }
            // The key is the filter with its tags replaced by kd1.f, so filters that match apart
            // from their tags land on the same key.
            NostrFilter key = NostrFilter.withTags(item, kd1.f);
            Integer idx = (Integer) seen.get(key);
            NostrFilter existing = null;
            if (idx != null) {
                existing = (NostrFilter) result.get(idx.intValue());
            }
            List existingHTagsRaw = null;
            Map existingTags = existing != null ? existing.tags : null;
            if (existingTags != null) {
                existingHTagsRaw = (List) existingTags.get("h");
            }
            List existingH = existingHTagsRaw != null ? existingHTagsRaw : jd1.f;
            // Merging is allowed only while the combined count stays within 64. For example, 60
            // existing values plus 10 new ones make 70, so the new filter is added on its own
            // instead.
            if (idx != null && existingH.size() + hTags.size() <= 64) {
                NostrFilter merged = NostrFilter.withTags(existing, Collections.singletonMap("h", vh0.k0(vh0.G0(existingH, hTags))));
                result.set(idx.intValue(), merged);
            } else {
                // Overwriting the key means later matching filters merge into this newest entry,
                // not into the full one.
                seen.put(key, result.size());
                result.add(item);
            }
        }

        // A batchSize of 0 or less would give groups of no size, so it is raised to 1. With the
        // default of 3, seven filters go out as three REQs.
        List merged = vh0.i0(result, batchSize < 1 ? 1 : batchSize);

        List reqIds;
        JsonObjectParser lock = this.mutex;
        BatchLambda1 assign = new BatchLambda1(merged, subscriptionId, this, 27);
        synchronized (lock) {
            // The result is indexed once per group when the REQs are built below, so it must hold
            // at least one id for every group in merged.
            reqIds = (List) assign.b();
        }

        List stale;
        JsonObjectParser lock2 = this.mutex;
        BatchLambda2 release = new BatchLambda2(this, subscriptionId, reqIds, merged, 8);
        synchronized (lock2) {
            // The ids this returns get a CLOSE after the lock is released, so no message is sent
            // while holding the mutex.
            stale = (List) release.b();
        }

        for (String staleId : (List<String>) stale) {
            ArrayList closeMsg = new ArrayList<>();
            closeMsg.add(lc2.c("CLOSE"));
            closeMsg.add(lc2.c(staleId));
            send(new JsonArray(closeMsg).toString());
        }

        // With no filters at all, a bare REQ that carries only the subscription id is sent.
        if (merged.isEmpty()) {
            ArrayList msg = new ArrayList<>();
            msg.add(lc2.c("REQ"));
            msg.add(lc2.c(subscriptionId));
            send(new JsonArray(msg).toString());
            return;
        }

        int size = merged.size();
        int index = 0;
        int position = 0;
        while (position < size) {
            Object batchEntry = merged.get(position);
            position++;
            int nextIndex = index + 1;
            if (index < 0) {
                ud6.O();
                throw null;
            }
            List chunk = (List) batchEntry;
            ArrayList msg = new ArrayList<>();
            msg.add(lc2.c("REQ"));
            // Each group is sent under the request id at the same index in reqIds.
            msg.add(lc2.c((String) reqIds.get(index)));
            for (NostrFilter filter : (Iterable<NostrFilter>) chunk) {
                // LinkedHashMap keeps the key order ids, authors, kinds, tags, since, limit. For
                // example, a filter with kinds [1] and tag e=[x] becomes {"kinds":[1],"#e":["x"]}.
                LinkedHashMap filterJson = new LinkedHashMap<>();
                Iterable ids = filter.ids;
                if (ids != null) {
                    ArrayList values = new ArrayList<>();
                    for (String id : (Iterable<String>) ids) {
                        JsonParseUtils.addString(id, values);
                    }
                    filterJson.put("ids", new JsonArray(values));
                }
                Iterable authors = filter.authors;
                if (authors != null) {
                    ArrayList values = new ArrayList<>();
                    for (String author : (Iterable<String>) authors) {
                        JsonParseUtils.addString(author, values);
                    }
                    filterJson.put("authors", new JsonArray(values));
                }
                Iterable kinds = filter.kinds;
                if (kinds != null) {
                    ArrayList values = new ArrayList<>();
                    for (Number kind : (Iterable<Number>) kinds) {
                        values.add(lc2.b(kind.intValue()));
                    }
                    filterJson.put("kinds", new JsonArray(values));
                }
                for (Map.Entry tag : (Set<Map.Entry>) filter.tags.entrySet()) {
                    String tagName = (String) tag.getKey();
                    Iterable tagValues = (List) tag.getValue();
                    // Tag names get a "#" prefix, so the tag "h" is written as "#h".
                    String tagKey = FormatUtils.concat("#", tagName);
                    ArrayList values = new ArrayList<>();
                    for (String value : (Iterable<String>) tagValues) {
                        JsonParseUtils.addString(value, values);
                    }
                    filterJson.put(tagKey, new JsonArray(values));
                }
                Long since = filter.since;
                if (since != null) {
                    FormatUtils.putNumber(since, filterJson, "since");
                }
                Number limit = filter.limit;
                if (limit != null) {
                    filterJson.put("limit", lc2.b(limit.intValue()));
                }
                msg.add(new JsonObject(filterJson));
            }
            send(new JsonArray(msg).toString());
            index = nextIndex;
        }
    }

    /**
     * Same as sendEvent, offered under the name the pool uses.
     */
    public final void send(NostrEvent2 event) {
        sendEvent(event);
    }

    /**
     * Goes through restart, so it also resets the backoff and withdraws any pending session.
     */
    public final void reconnect() {
        restart();
    }

    public final void unsubscribe(String subscriptionId) {
        closeSubscription(subscriptionId);
    }

    public final void close() {
        disconnect();
    }

    /**
     * Unlike subscribe, this neither stores the filters nor checks the state. If there is no live
     * session, send drops the messages.
     */
    public final void resubscribe(String subscriptionId, List filters) {
        sendSubscriptionRequests(subscriptionId, filters);
    }
}
