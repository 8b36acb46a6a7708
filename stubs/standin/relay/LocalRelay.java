// Stand-in: a Nostr relay (NIP-01 EVENT/REQ/CLOSE/EOSE/OK/CLOSED/NOTICE, NIP-42 AUTH) over WebSocket on 127.0.0.1, for tests and local runs.
package standin.relay;

import fr.ellerio.secp256k1.Secp256k1;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import unnamed.Digests;
import unnamed.EventSerializer;
import unnamed.HexUtils;

/**
 * Stores the events it accepts (ephemeral kinds 20000-29999 are only passed on; replaceable and
 * addressable kinds keep the newest per pubkey/kind(/d)), answers REQ with the stored events that
 * match its filters (ids, authors, kinds, #tags, since, until, limit), newest first, then EOSE, and
 * sends later matching events to the open subscriptions. Every EVENT gets an OK: accepted, a
 * duplicate, or refused (bad id or signature, or auth-required). With auth required it sends a
 * NIP-42 challenge on connect and takes EVENT and REQ only after a valid kind-22242 answer. With
 * a filter limit it CLOSEs a REQ that carries more filters.
 * The store outlives stop()/start(), so a restarted relay still has its events.
 *
 * Run alone: {@code java -cp <class path> standin.relay.LocalRelay [port] [--auth]}.
 */
public final class LocalRelay {
    private final List<JsonObject> events = new ArrayList<>();
    private final boolean authRequired;
    private final int maxFilters;
    private volatile int port;
    private volatile Server server;

    public LocalRelay(int port, boolean authRequired) {
        this(port, authRequired, 0);
    }

    /** maxFilters > 0: a REQ with more filters is refused with CLOSED (as NIP-11's max_filters). */
    public LocalRelay(int port, boolean authRequired, int maxFilters) {
        this.port = port;
        this.authRequired = authRequired;
        this.maxFilters = maxFilters;
    }

    public LocalRelay() {
        this(0, false);
    }

    /** Binds 127.0.0.1 (port 0: a free one, kept for later restarts) and waits until it listens. */
    public synchronized LocalRelay start() {
        if (server != null) {
            return this;
        }
        Server s = new Server(new InetSocketAddress("127.0.0.1", port));
        s.setReuseAddr(true);
        s.start();
        try {
            if (!s.started.await(10, TimeUnit.SECONDS)) {
                throw new IllegalStateException("relay did not start on port " + port);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        if (s.failure != null) {
            throw new IllegalStateException("relay failed to start on port " + port, s.failure);
        }
        port = s.getPort();
        server = s;
        return this;
    }

    /** Closes every connection and the listening socket; the stored events stay. */
    public synchronized void stop() {
        Server s = server;
        server = null;
        if (s != null) {
            // Each client gets a close frame and, after at most a second, a closed socket, so it
            // sees the relay go away at once.
            List<WebSocket> open = new ArrayList<>(s.getConnections());
            for (WebSocket conn : open) {
                conn.close(1001, "relay stopping");
            }
            long deadline = System.currentTimeMillis() + 1000L;
            try {
                while (System.currentTimeMillis() < deadline && open.stream().anyMatch(c -> !c.isClosed())) {
                    Thread.sleep(10L);
                }
                for (WebSocket conn : open) {
                    if (!conn.isClosed()) {
                        conn.closeConnection(1001, "relay stopping");
                    }
                }
                s.stop(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public int port() {
        return port;
    }

    public String url() {
        return "ws://127.0.0.1:" + port;
    }

    /** The stored events (a copy), in the order they were accepted. */
    public List<JsonObject> storedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** The subscriptions open on the relay (all connections). */
    public int openSubscriptions() {
        Server s = server;
        int open = 0;
        for (WebSocket conn : s == null ? java.util.Collections.<WebSocket>emptyList() : s.getConnections()) {
            Client c = conn.getAttachment();
            if (c != null) {
                synchronized (c.subscriptions) {
                    open += c.subscriptions.size();
                }
            }
        }
        return open;
    }

    public static void main(String[] args) throws Exception {
        int port = 7447;
        boolean auth = false;
        for (String arg : args) {
            if (arg.equals("--auth")) {
                auth = true;
            } else {
                port = Integer.parseInt(arg);
            }
        }
        LocalRelay relay = new LocalRelay(port, auth).start();
        System.out.println("local relay listening on " + relay.url() + (auth ? " (NIP-42 auth required)" : ""));
        Runtime.getRuntime().addShutdownHook(new Thread(relay::stop));
        Thread.currentThread().join();
    }

    /** What the relay keeps for one client connection. */
    private static final class Client {
        final String challenge = UUID.randomUUID().toString();
        final Map<String, List<JsonObject>> subscriptions = new LinkedHashMap<>();
        volatile String authedPubkey;
    }

    private final class Server extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);
        volatile Exception failure;

        Server(InetSocketAddress address) {
            super(address);
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            Client client = new Client();
            conn.setAttachment(client);
            if (authRequired) {
                conn.send(array(quote("AUTH"), quote(client.challenge)));
            }
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            Client client = conn.getAttachment();
            JsonArray msg;
            try {
                msg = (JsonArray) Json.Default.parseToJsonElement(message);
            } catch (RuntimeException e) {
                conn.send(array(quote("NOTICE"), quote("error: could not parse message")));
                return;
            }
            String type = msg.isEmpty() ? "" : string(msg.get(0));
            switch (type == null ? "" : type) {
                case "EVENT":
                    onEvent(conn, client, msg);
                    break;
                case "REQ":
                    onReq(conn, client, msg);
                    break;
                case "CLOSE":
                    if (msg.size() > 1) {
                        synchronized (client.subscriptions) {
                            client.subscriptions.remove(string(msg.get(1)));
                        }
                    }
                    break;
                case "AUTH":
                    onAuth(conn, client, msg);
                    break;
                default:
                    conn.send(array(quote("NOTICE"), quote("error: unknown message type " + type)));
            }
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            if (conn == null) {
                failure = ex;
                started.countDown();
            }
        }
    }

    private void onEvent(WebSocket conn, Client client, JsonArray msg) {
        if (msg.size() < 2 || !(msg.get(1) instanceof JsonObject)) {
            conn.send(array(quote("NOTICE"), quote("invalid: EVENT without an event")));
            return;
        }
        JsonObject event = (JsonObject) msg.get(1);
        String id = string(event.get("id"));
        if (id == null) {
            conn.send(array(quote("NOTICE"), quote("invalid: event without id")));
            return;
        }
        if (authRequired && client.authedPubkey == null) {
            conn.send(ok(id, false, "auth-required: authenticate to publish"));
            return;
        }
        String problem = check(event);
        if (problem != null) {
            conn.send(ok(id, false, "invalid: " + problem));
            return;
        }
        int kind = integer(event.get("kind"));
        boolean ephemeral = kind >= 20000 && kind < 30000;
        if (!ephemeral) {
            synchronized (events) {
                for (JsonObject stored : events) {
                    if (id.equals(string(stored.get("id")))) {
                        conn.send(ok(id, true, "duplicate: already have this event"));
                        return;
                    }
                }
                String replaced = replaceKey(event);
                if (replaced != null) {
                    for (Iterator<JsonObject> it = events.iterator(); it.hasNext(); ) {
                        JsonObject stored = it.next();
                        if (replaced.equals(replaceKey(stored))) {
                            // An incoming replaceable or addressable event with the same
                            // created_at as the stored one replaces it in this stub, while NIP-01
                            // keeps the event with the lowest id when the timestamps are equal.
                            if (createdAt(stored) > createdAt(event)) {
                                conn.send(ok(id, true, "duplicate: have a newer version"));
                                return;
                            }
                            it.remove();
                        }
                    }
                }
                events.add(event);
            }
        }
        conn.send(ok(id, true, ""));
        Server s = server;
        if (s == null) {
            return;
        }
        for (WebSocket other : s.getConnections()) {
            Client c = other.getAttachment();
            if (c == null || (authRequired && c.authedPubkey == null)) {
                continue;
            }
            List<String> matched = new ArrayList<>();
            synchronized (c.subscriptions) {
                for (Map.Entry<String, List<JsonObject>> sub : c.subscriptions.entrySet()) {
                    if (matchesAny(sub.getValue(), event)) {
                        matched.add(sub.getKey());
                    }
                }
            }
            for (String subId : matched) {
                sendQuietly(other, array(quote("EVENT"), quote(subId), event.toString()));
            }
        }
    }

    private void onReq(WebSocket conn, Client client, JsonArray msg) {
        if (msg.size() < 2 || string(msg.get(1)) == null) {
            conn.send(array(quote("NOTICE"), quote("invalid: REQ without a subscription id")));
            return;
        }
        String subId = string(msg.get(1));
        if (authRequired && client.authedPubkey == null) {
            conn.send(array(quote("CLOSED"), quote(subId), quote("auth-required: authenticate to read")));
            return;
        }
        List<JsonObject> filters = new ArrayList<>();
        for (int i = 2; i < msg.size(); i++) {
            if (!(msg.get(i) instanceof JsonObject)) {
                conn.send(array(quote("CLOSED"), quote(subId), quote("invalid: a filter is not an object")));
                return;
            }
            filters.add((JsonObject) msg.get(i));
        }
        if (maxFilters > 0 && filters.size() > maxFilters) {
            conn.send(array(quote("CLOSED"), quote(subId), quote("error: too many filters (max " + maxFilters + ")")));
            return;
        }
        synchronized (client.subscriptions) {
            client.subscriptions.put(subId, filters);
        }
        LinkedHashMap<String, JsonObject> found = new LinkedHashMap<>();
        List<JsonObject> snapshot = storedEvents();
        snapshot.sort(Comparator.comparingLong(LocalRelay::createdAt).reversed()
                .thenComparing(e -> string(e.get("id"))));
        for (JsonObject filter : filters) {
            JsonElement limitValue = filter.get("limit");
            int limit = limitValue == null || limitValue instanceof JsonNull ? Integer.MAX_VALUE : integer(limitValue);
            int taken = 0;
            for (JsonObject event : snapshot) {
                if (taken >= limit) {
                    break;
                }
                if (matches(filter, event)) {
                    found.put(string(event.get("id")), event);
                    taken++;
                }
            }
        }
        for (JsonObject event : found.values()) {
            conn.send(array(quote("EVENT"), quote(subId), event.toString()));
        }
        conn.send(array(quote("EOSE"), quote(subId)));
    }

    private void onAuth(WebSocket conn, Client client, JsonArray msg) {
        if (msg.size() < 2 || !(msg.get(1) instanceof JsonObject)) {
            conn.send(array(quote("NOTICE"), quote("invalid: AUTH without an event")));
            return;
        }
        JsonObject event = (JsonObject) msg.get(1);
        String id = string(event.get("id"));
        String problem = check(event);
        if (problem == null && integer(event.get("kind")) != 22242) {
            problem = "auth event must be kind 22242";
        }
        if (problem == null && Math.abs(System.currentTimeMillis() / 1000L - createdAt(event)) > 600L) {
            problem = "auth event created_at is more than 10 minutes off";
        }
        if (problem == null && !client.challenge.equals(tagValue(event, "challenge"))) {
            problem = "challenge does not match";
        }
        if (problem == null) {
            String relayTag = tagValue(event, "relay");
            if (relayTag == null || !stripSlash(relayTag).equals(url())) {
                problem = "relay tag does not name this relay";
            }
        }
        if (problem != null) {
            conn.send(ok(id == null ? "" : id, false, "invalid: " + problem));
            return;
        }
        client.authedPubkey = string(event.get("pubkey"));
        conn.send(ok(id, true, ""));
    }

    /** Null if the event's id is the hash of its content and its signature is valid. */
    private static String check(JsonObject event) {
        try {
            String id = string(event.get("id"));
            String pubkey = string(event.get("pubkey"));
            String sig = string(event.get("sig"));
            String content = string(event.get("content"));
            JsonElement tagsValue = event.get("tags");
            if (id == null || pubkey == null || sig == null || content == null || event.get("kind") == null
                    || event.get("created_at") == null || !(tagsValue instanceof JsonArray)) {
                return "missing fields";
            }
            List<List<String>> tags = new ArrayList<>();
            for (JsonElement tag : (JsonArray) tagsValue) {
                List<String> values = new ArrayList<>();
                for (JsonElement value : (JsonArray) tag) {
                    values.add(string(value));
                }
                tags.add(values);
            }
            String serialized = EventSerializer.serialize(pubkey, createdAt(event), integer(event.get("kind")), tags, content);
            String expected = HexUtils.encode(Digests.sha256(serialized.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
            if (!expected.equals(id)) {
                return "event id does not match";
            }
            if (!Secp256k1.Companion.verifySchnorr(HexUtils.decode(sig), HexUtils.decode(id), HexUtils.decode(pubkey))) {
                return "signature does not verify";
            }
            return null;
        } catch (RuntimeException e) {
            return "malformed event";
        }
    }

    private static boolean matchesAny(List<JsonObject> filters, JsonObject event) {
        for (JsonObject filter : filters) {
            if (matches(filter, event)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matches(JsonObject filter, JsonObject event) {
        for (Map.Entry<String, JsonElement> entry : filter.entrySet()) {
            String key = entry.getKey();
            JsonElement value = entry.getValue();
            switch (key) {
                case "ids":
                    if (!contains(value, string(event.get("id")))) {
                        return false;
                    }
                    break;
                case "authors":
                    if (!contains(value, string(event.get("pubkey")))) {
                        return false;
                    }
                    break;
                case "kinds":
                    if (!contains(value, String.valueOf(integer(event.get("kind"))))) {
                        return false;
                    }
                    break;
                case "since":
                    if (createdAt(event) < longValue(value)) {
                        return false;
                    }
                    break;
                case "until":
                    if (createdAt(event) > longValue(value)) {
                        return false;
                    }
                    break;
                default:
                    if (key.length() == 2 && key.charAt(0) == '#') {
                        String name = key.substring(1);
                        boolean hit = false;
                        for (JsonElement tag : (JsonArray) event.get("tags")) {
                            JsonArray t = (JsonArray) tag;
                            if (t.size() >= 2 && name.equals(string(t.get(0))) && contains(value, string(t.get(1)))) {
                                hit = true;
                                break;
                            }
                        }
                        if (!hit) {
                            return false;
                        }
                    }
            }
        }
        return true;
    }

    private static boolean contains(JsonElement list, String value) {
        if (!(list instanceof JsonArray) || value == null) {
            return false;
        }
        for (JsonElement e : (JsonArray) list) {
            if (value.equals(string(e))) {
                return true;
            }
        }
        return false;
    }

    /** pubkey:kind for replaceable kinds, pubkey:kind:d for addressable ones, else null. */
    private static String replaceKey(JsonObject event) {
        int kind = integer(event.get("kind"));
        String pubkey = string(event.get("pubkey"));
        if (kind == 0 || kind == 3 || (kind >= 10000 && kind < 20000)) {
            return pubkey + ":" + kind;
        }
        if (kind >= 30000 && kind < 40000) {
            String d = tagValue(event, "d");
            return pubkey + ":" + kind + ":" + (d == null ? "" : d);
        }
        return null;
    }

    private static String tagValue(JsonObject event, String name) {
        JsonElement tags = event.get("tags");
        if (!(tags instanceof JsonArray)) {
            return null;
        }
        for (JsonElement tag : (JsonArray) tags) {
            if (tag instanceof JsonArray) {
                JsonArray t = (JsonArray) tag;
                if (t.size() >= 2 && name.equals(string(t.get(0)))) {
                    return string(t.get(1));
                }
            }
        }
        return null;
    }

    private static long createdAt(JsonObject event) {
        return longValue(event.get("created_at"));
    }

    private static String string(JsonElement e) {
        return e instanceof JsonPrimitive && !(e instanceof JsonNull) ? ((JsonPrimitive) e).getContent() : null;
    }

    private static long longValue(JsonElement e) {
        return Long.parseLong(string(e));
    }

    private static int integer(JsonElement e) {
        return Integer.parseInt(string(e));
    }

    private static String stripSlash(String url) {
        String u = url.trim();
        while (u.endsWith("/")) {
            u = u.substring(0, u.length() - 1);
        }
        return u;
    }

    private static String ok(String id, boolean accepted, String message) {
        return array(quote("OK"), quote(id), String.valueOf(accepted), quote(message));
    }

    private static String quote(String text) {
        return kotlinx.serialization.json.JsonElementKt.JsonPrimitive(text).toString();
    }

    private static String array(String... parts) {
        return "[" + String.join(",", parts) + "]";
    }

    private static void sendQuietly(WebSocket conn, String text) {
        try {
            conn.send(text);
        } catch (RuntimeException e) {
            // the connection closed meanwhile
        }
    }
}
