// Stand-in: the group voice SFU (a server that can't be had): WebSocket signalling on 127.0.0.1, media through the org.webrtc stand-in.
package standin.sfu;

import fr.ellerio.secp256k1.Secp256k1;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpSender;
import org.webrtc.RtpTransceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

import unnamed.Digests;
import unnamed.EventSerializer;
import unnamed.HexUtils;

/**
 * A selective forwarding unit for group voice, in memory. The app reaches it through its voice
 * server setting (ws://127.0.0.1:PORT). One JSON object per text frame, told apart by "type":
 * <ul>
 * <li>client: {@code join} {room, pubkey, auth (a signed Nostr event of pubkey), allowlist?, offer (SDP)},
 * {@code answer} {sdp} (to a renegotiation), {@code mute} {muted}, {@code subscribe} {ids}.</li>
 * <li>server: {@code ack}, {@code answer} {sdp}, {@code offer} {sdp} (renegotiation: the other participants'
 * tracks), {@code participants} {participants: [{participantId, trackId, muted}]}, {@code subscriptions} {ids},
 * {@code ping}, {@code error} {message}.</li>
 * </ul>
 * The first join of a room fixes its allowlist (lower-case pubkeys; none: anyone with a valid auth event). Each
 * participant's audio goes to every other one: the unit adds a sending track to each subscriber's connection, with
 * the publisher's track id prefixed by its pubkey (clients may all name their tracks alike), and renegotiates. Frames
 * pass through as they come, end-to-end encrypted by the clients; the unit never sees a key. Run alone:
 * {@code java -cp <class path> standin.sfu.SfuStandIn [port]}.
 */
public final class SfuStandIn {
    private final Map<String, Room> rooms = new HashMap<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "sfu-stand-in");
        t.setDaemon(true);
        return t;
    });
    private final PeerConnectionFactory factory;
    private volatile int port;
    private volatile Server server;

    public SfuStandIn(int port) {
        this.port = port;
        PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(null).createInitializationOptions());
        this.factory = PeerConnectionFactory.builder().createPeerConnectionFactory();
    }

    public SfuStandIn() {
        this(0);
    }

    private static final class Room {
        final String name;
        final List<String> allowlist;
        final Map<WebSocket, Participant> participants = new LinkedHashMap<>();

        Room(String name, List<String> allowlist) {
            this.name = name;
            this.allowlist = allowlist;
        }
    }

    private static final class Participant {
        final WebSocket socket;
        final String pubkey;
        final PeerConnection pc;
        /** The publisher's track id as the unit names it to the others (its pubkey, then the id its offer names). */
        String trackId;
        /** The unit's receiver of the publisher's track, whose frames it passes on. */
        org.webrtc.RtpReceiver receiver;
        boolean muted;
        /** Forwarded tracks on this connection, by publisher pubkey. */
        final Map<String, RtpSender> forwarded = new HashMap<>();
        CompletableFuture<Void> pendingAnswer;

        Participant(WebSocket socket, String pubkey, PeerConnection pc) {
            this.socket = socket;
            this.pubkey = pubkey;
            this.pc = pc;
        }
    }

    /** Binds 127.0.0.1 (port 0: a free one) and waits until it listens. */
    public synchronized SfuStandIn start() {
        if (server != null) {
            return this;
        }
        Server s = new Server(new InetSocketAddress("127.0.0.1", port));
        s.setReuseAddr(true);
        s.start();
        try {
            if (!s.started.await(10, TimeUnit.SECONDS)) {
                throw new IllegalStateException("SFU did not start on port " + port);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        port = s.getPort();
        server = s;
        return this;
    }

    public synchronized void stop() {
        Server s = server;
        server = null;
        if (s != null) {
            try {
                s.stop(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        worker.execute(() -> {
            for (Room room : rooms.values()) {
                for (Participant p : room.participants.values()) {
                    p.pc.close();
                }
            }
            rooms.clear();
        });
    }

    public int port() {
        return port;
    }

    public String url() {
        return "ws://127.0.0.1:" + port;
    }

    /** The pubkeys in a room, in join order (a copy). */
    public List<String> members(String room) {
        return call(() -> {
            Room r = rooms.get(room);
            List<String> list = new ArrayList<>();
            if (r != null) {
                for (Participant p : r.participants.values()) {
                    list.add(p.pubkey);
                }
            }
            return list;
        });
    }

    private <T> T call(java.util.concurrent.Callable<T> task) {
        try {
            return worker.submit(task).get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private final class Server extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);

        Server(InetSocketAddress address) {
            super(address);
        }

        @Override
        public void onStart() {
            started.countDown();
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            worker.execute(() -> leave(conn));
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            worker.execute(() -> {
                try {
                    // A frame that is not a JSON object fails this cast, and unparsable text
                    // throws a SerializationException, which is an IllegalArgumentException. Both
                    // are caught below and answered with an error frame, so the socket stays open.
                    handle(conn, (JsonObject) Json.Default.parseToJsonElement(message));
                } catch (RuntimeException e) {
                    send(conn, object("error", "message", "bad message: " + e.getMessage()));
                }
            });
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            if (conn == null) {
                started.countDown();
            }
        }
    }

    // ---- messages (on the worker thread) ----

    private void handle(WebSocket conn, JsonObject message) {
        String type = string(message.get("type"));
        if ("join".equals(type)) {
            join(conn, message);
        } else if ("answer".equals(type)) {
            Participant p = participant(conn);
            if (p != null && p.pendingAnswer != null) {
                // An answer is applied only while a renegotiation awaits one, so an unasked answer
                // is dropped without any reply.
                await(set(p.pc, new SessionDescription(SessionDescription.Type.ANSWER, string(message.get("sdp"))), false));
                p.pendingAnswer.complete(null);
                p.pendingAnswer = null;
            }
        } else if ("mute".equals(type)) {
            Participant p = participant(conn);
            if (p != null) {
                // A JSON true or the string "true" in any case mutes; anything else, including a
                // missing field, unmutes.
                p.muted = Boolean.parseBoolean(string(message.get("muted")));
                announce(roomOf(conn));
            }
        } else if ("subscribe".equals(type)) {
            // Only the ids are echoed back. Forwarding stays all-to-all whatever a client
            // subscribes to.
            send(conn, object("subscriptions", "ids", message.get("ids") == null ? new JsonArray(Collections.emptyList()) : message.get("ids")));
        } else if ("ping".equals(type)) {
            send(conn, object("ping"));
        } else {
            send(conn, object("error", "message", "unknown message type " + type));
        }
    }

    private void join(WebSocket conn, JsonObject message) {
        String roomName = string(message.get("room"));
        String pubkey = lower(string(message.get("pubkey")));
        String offer = string(message.get("offer"));
        JsonElement auth = message.get("auth");
        if (roomName == null || pubkey == null || offer == null || !(auth instanceof JsonObject)) {
            send(conn, object("error", "message", "join needs room, pubkey, auth and offer"));
            return;
        }
        // Auth is checked before the room lookup, so a refused join never creates a room or fixes
        // its allowlist.
        String refused = checkAuth((JsonObject) auth, pubkey);
        if (refused != null) {
            send(conn, object("error", "message", refused));
            return;
        }
        Room room = rooms.get(roomName);
        if (room == null) {
            List<String> allowlist = new ArrayList<>();
            // The allowlist is read only when this join creates the room; later joiners'
            // allowlists are ignored.
            if (message.get("allowlist") instanceof JsonArray) {
                for (JsonElement e : (JsonArray) message.get("allowlist")) {
                    allowlist.add(lower(string(e)));
                }
            }
            room = new Room(roomName, allowlist);
            rooms.put(roomName, room);
        }
        if (!room.allowlist.isEmpty() && !room.allowlist.contains(pubkey)) {
            send(conn, object("error", "message", "not allowed in this room"));
            return;
        }
        send(conn, object("ack"));
        Participant p = new Participant(conn, pubkey, factory.createPeerConnection(
                new PeerConnection.RTCConfiguration(Collections.emptyList()), new Observer()));
        room.participants.put(conn, p);
        // The participant's offer: its own track, and receivers for what others send.
        await(set(p.pc, new SessionDescription(SessionDescription.Type.OFFER, offer), false));
        // If several transceivers carry a remote track, the last one wins. An offer with none
        // leaves trackId null: the participant still receives the others but forwards nothing.
        for (RtpTransceiver t : p.pc.getTransceivers()) {
            if (t.getReceiver().track() != null) {
                p.trackId = pubkey + "-" + t.getReceiver().track().id();
                p.receiver = t.getReceiver();
            }
        }
        SessionDescription answer = await(create(p.pc, false));
        await(set(p.pc, answer, true));
        // The Observer drops ICE candidates, so the answer must already hold them. This waits up
        // to 2.5 s for gathering, then sends whatever has been gathered.
        waitGathered(p.pc);
        send(conn, object("answer", "sdp", p.pc.getLocalDescription().description));
        announce(room);
        // What the room already sends goes to the newcomer, and its track to everyone else: renegotiated offers.
        boolean more = false;
        for (Participant other : room.participants.values()) {
            if (other != p && other.trackId != null) {
                forward(other, p);
                more = true;
            }
        }
        // The newcomer gets every existing track in one renegotiation, while each earlier member
        // is renegotiated once for the newcomer's track.
        if (more) {
            renegotiate(p);
        }
        for (Participant other : room.participants.values()) {
            if (other != p && p.trackId != null) {
                forward(p, other);
                renegotiate(other);
            }
        }
    }

    private void forward(Participant publisher, Participant subscriber) {
        // This keeps one sender per publisher on each connection, so a repeated forward adds no
        // second track.
        if (subscriber.forwarded.containsKey(publisher.pubkey)) {
            return;
        }
        AudioTrack track = factory.createAudioTrack(publisher.trackId, factory.createAudioSource(new MediaConstraints()));
        RtpSender sender = subscriber.pc.addTrack(track, Collections.singletonList(publisher.pubkey));
        sender.relay(publisher.receiver);
        subscriber.forwarded.put(publisher.pubkey, sender);
    }

    private void renegotiate(Participant p) {
        SessionDescription offer = await(create(p.pc, true));
        await(set(p.pc, offer, true));
        p.pendingAnswer = new CompletableFuture<>();
        send(p.socket, object("offer", "sdp", p.pc.getLocalDescription().description));
    }

    private void announce(Room room) {
        if (room == null) {
            return;
        }
        List<JsonElement> list = new ArrayList<>();
        for (Participant p : room.participants.values()) {
            Map<String, JsonElement> entry = new LinkedHashMap<>();
            entry.put("participantId", JsonElementKt.JsonPrimitive(p.pubkey));
            entry.put("trackId", p.trackId == null ? JsonNull.INSTANCE : JsonElementKt.JsonPrimitive(p.trackId));
            entry.put("muted", JsonElementKt.JsonPrimitive(p.muted));
            list.add(new JsonObject(entry));
        }
        JsonObject message = object("participants", "participants", new JsonArray(list));
        for (Participant p : room.participants.values()) {
            send(p.socket, message);
        }
    }

    private void leave(WebSocket conn) {
        Room room = roomOf(conn);
        if (room == null) {
            return;
        }
        Participant gone = room.participants.remove(conn);
        gone.pc.close();
        for (Participant p : room.participants.values()) {
            RtpSender sender = p.forwarded.remove(gone.pubkey);
            if (sender != null) {
                // The sender only loses its track. It stays on the connection, and no
                // renegotiation follows.
                sender.setTrack(null, false);
            }
        }
        if (room.participants.isEmpty()) {
            rooms.remove(room.name);
        } else {
            announce(room);
        }
    }

    private Room roomOf(WebSocket conn) {
        for (Room r : rooms.values()) {
            if (r.participants.containsKey(conn)) {
                return r;
            }
        }
        return null;
    }

    private Participant participant(WebSocket conn) {
        Room r = roomOf(conn);
        return r == null ? null : r.participants.get(conn);
    }

    /** The join's auth event: a valid signed event of the joining pubkey. */
    private static String checkAuth(JsonObject event, String pubkey) {
        try {
            String id = string(event.get("id"));
            String author = lower(string(event.get("pubkey")));
            String sig = string(event.get("sig"));
            String content = string(event.get("content"));
            // An event written without its defaults (empty tags left out) reads as having no tags.
            JsonElement tagsValue = event.get("tags") == null ? new JsonArray(Collections.emptyList()) : event.get("tags");
            if (id == null || author == null || sig == null || content == null || !(tagsValue instanceof JsonArray)) {
                return "auth event is missing fields";
            }
            if (!author.equals(pubkey)) {
                return "auth event is not from the joining key";
            }
            List<List<String>> tags = new ArrayList<>();
            for (JsonElement tag : (JsonArray) tagsValue) {
                List<String> values = new ArrayList<>();
                // A tag that is not an array, or a missing or non-numeric created_at or kind,
                // throws here and is reported below as a malformed event.
                for (JsonElement value : (JsonArray) tag) {
                    values.add(string(value));
                }
                tags.add(values);
            }
            String serialized = EventSerializer.serialize(author, Long.parseLong(string(event.get("created_at"))),
                    Integer.parseInt(string(event.get("kind"))), tags, content);
            String expected = HexUtils.encode(Digests.sha256(serialized.getBytes(StandardCharsets.UTF_8)));
            if (!expected.equals(id)) {
                return "auth event id does not match";
            }
            if (!Secp256k1.Companion.verifySchnorr(HexUtils.decode(sig), HexUtils.decode(id), HexUtils.decode(author))) {
                return "auth event signature does not verify";
            }
            return null;
        } catch (RuntimeException e) {
            return "malformed auth event";
        }
    }

    // ---- the unit's own connections ----

    private static final class Observer implements PeerConnection.Observer {
        @Override public void onSignalingChange(PeerConnection.SignalingState s) { }
        @Override public void onIceConnectionChange(PeerConnection.IceConnectionState s) { }
        @Override public void onIceConnectionReceivingChange(boolean receiving) { }
        @Override public void onIceGatheringChange(PeerConnection.IceGatheringState s) { }
        @Override public void onIceCandidate(IceCandidate candidate) { }
        @Override public void onIceCandidatesRemoved(IceCandidate[] candidates) { }
        @Override public void onAddStream(MediaStream stream) { }
        @Override public void onRemoveStream(MediaStream stream) { }
        @Override public void onDataChannel(DataChannel channel) { }
        @Override public void onRenegotiationNeeded() { }
    }

    private static CompletableFuture<SessionDescription> create(PeerConnection pc, boolean offer) {
        CompletableFuture<SessionDescription> f = new CompletableFuture<>();
        SdpObserver o = observer(f, null);
        if (offer) {
            pc.createOffer(o, new MediaConstraints());
        } else {
            pc.createAnswer(o, new MediaConstraints());
        }
        return f;
    }

    private static CompletableFuture<SessionDescription> set(PeerConnection pc, SessionDescription d, boolean local) {
        CompletableFuture<SessionDescription> f = new CompletableFuture<>();
        if (local) {
            pc.setLocalDescription(observer(f, d), d);
        } else {
            pc.setRemoteDescription(observer(f, d), d);
        }
        return f;
    }

    private static SdpObserver observer(CompletableFuture<SessionDescription> f, SessionDescription set) {
        return new SdpObserver() {
            @Override public void onCreateSuccess(SessionDescription d) { f.complete(d); }
            @Override public void onSetSuccess() { f.complete(set); }
            @Override public void onCreateFailure(String e) { f.completeExceptionally(new IllegalStateException(e)); }
            @Override public void onSetFailure(String e) { f.completeExceptionally(new IllegalStateException(e)); }
        };
    }

    private static <T> T await(CompletableFuture<T> f) {
        try {
            return f.get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    private static void waitGathered(PeerConnection pc) {
        long end = System.currentTimeMillis() + 2500L;
        while (pc.iceGatheringState() != PeerConnection.IceGatheringState.COMPLETE && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(5L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    // ---- JSON ----

    private static void send(WebSocket conn, JsonObject message) {
        if (conn.isOpen()) {
            conn.send(message.toString());
        }
    }

    private static JsonObject object(String type) {
        Map<String, JsonElement> m = new LinkedHashMap<>();
        m.put("type", JsonElementKt.JsonPrimitive(type));
        return new JsonObject(m);
    }

    private static JsonObject object(String type, String key, Object value) {
        Map<String, JsonElement> m = new LinkedHashMap<>();
        m.put("type", JsonElementKt.JsonPrimitive(type));
        m.put(key, value instanceof JsonElement ? (JsonElement) value : JsonElementKt.JsonPrimitive(String.valueOf(value)));
        return new JsonObject(m);
    }

    private static String string(JsonElement e) {
        // JsonNull is itself a JsonPrimitive, with content "null", so it is excluded to give null
        // rather than that text.
        return e instanceof JsonPrimitive && !(e instanceof JsonNull) ? ((JsonPrimitive) e).getContent() : null;
    }

    private static String lower(String s) {
        return s == null ? null : s.toLowerCase(Locale.ROOT);
    }

    public static void main(String[] args) throws InterruptedException {
        SfuStandIn sfu = new SfuStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println("SFU stand-in on " + sfu.url());
        Thread.currentThread().join();
    }
}
