// Stand-in: org.webrtc PeerConnection (WebRTC media is a device). Deterministic and in memory: SDP is written and
// read as text, host candidates are "gathered" on 127.0.0.1, and two connections of this process whose ICE
// credentials and candidates reached each other through the app's signalling connect (a loopback "network").
package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class PeerConnection {
    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum IceTransportsType { NONE, RELAY, NOHOST, ALL }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) {
            return new Builder(Collections.singletonList(url));
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) {
                if (urls == null || urls.isEmpty()) {
                    throw new IllegalArgumentException("urls == null || urls.isEmpty(): " + urls);
                }
                this.urls = new ArrayList<>(urls);
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }

        @Override
        public String toString() {
            return urls + " [" + username + ":" + password + "]";
        }
    }

    public static class RTCConfiguration {
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;
        public List<IceServer> iceServers;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public int iceCandidatePoolSize;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        default void onStandardizedIceConnectionChange(IceConnectionState newState) {
        }

        default void onConnectionChange(PeerConnectionState newState) {
        }

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }

        default void onRemoveTrack(RtpReceiver receiver) {
        }

        default void onTrack(RtpTransceiver transceiver) {
        }
    }

    // The loopback "network": every open connection by its local ICE user fragment.
    private static final Map<String, PeerConnection> NETWORK = new ConcurrentHashMap<>();
    private static final Object NETWORK_LOCK = new Object();
    private static final AtomicInteger CONNECTIONS = new AtomicInteger();

    private final PeerConnectionFactory factory;
    private final RTCConfiguration config;
    private final Observer observer;
    private final int index;
    private final String localUfrag;
    private final String localPwd;
    private final List<RtpTransceiver> transceivers = new ArrayList<>();
    private final List<String> gathered = new ArrayList<>();
    private int nextMid;
    private volatile SessionDescription localDescription;
    private volatile SessionDescription remoteDescription;
    private volatile SignalingState signalingState = SignalingState.STABLE;
    private volatile IceGatheringState gatheringState = IceGatheringState.NEW;
    private volatile IceConnectionState iceState = IceConnectionState.NEW;
    private volatile PeerConnectionState connectionState = PeerConnectionState.NEW;
    private volatile String remoteUfrag;
    private volatile int remoteCandidates;
    private volatile boolean connected;
    private volatile boolean closed;
    private volatile boolean disposed;
    private long bytesSent;
    private long bytesReceived;

    PeerConnection(PeerConnectionFactory factory, RTCConfiguration config, Observer observer) {
        this.factory = factory;
        this.config = config;
        this.observer = observer;
        // ICE credentials come from a process-wide counter, not at random as in WebRTC: the third
        // connection gets ufrag lb3 and registers under that ufrag.
        this.index = CONNECTIONS.incrementAndGet();
        this.localUfrag = "lb" + index;
        this.localPwd = "loopbackpassword" + String.format("%08d", index);
        NETWORK.put(localUfrag, this);
    }

    // ---- media ----

    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        if (track == null || streamIds == null) {
            throw new NullPointerException("No MediaStreamTrack specified in addTrack.");
        }
        checkOpen();
        RtpSender sender = new RtpSender(factory.nextId("sender"), track, streamIds, 1000L + index * 10L + transceivers.size());
        RtpReceiver receiver = new RtpReceiver(factory.nextId("receiver"), new AudioTrack(factory.nextId("remote-track")));
        RtpTransceiver transceiver = new RtpTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO, sender, receiver,
                RtpTransceiver.RtpTransceiverDirection.SEND_RECV);
        synchronized (this) {
            transceivers.add(transceiver);
        }
        factory.post(observer::onRenegotiationNeeded);
        return sender;
    }

    public synchronized List<RtpTransceiver> getTransceivers() {
        return new ArrayList<>(transceivers);
    }

    public synchronized List<RtpSender> getSenders() {
        List<RtpSender> list = new ArrayList<>();
        for (RtpTransceiver t : transceivers) {
            list.add(t.getSender());
        }
        return list;
    }

    public synchronized List<RtpReceiver> getReceivers() {
        List<RtpReceiver> list = new ArrayList<>();
        for (RtpTransceiver t : transceivers) {
            list.add(t.getReceiver());
        }
        return list;
    }

    // ---- offer / answer ----

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        // The constraints are ignored, unlike WebRTC, which reads offer options from them; mids
        // are handed out here to transceivers that lack one.
        factory.post(() -> {
            if (closed) {
                sdpObserver.onCreateFailure("CreateOffer called when PeerConnection is closed.");
                return;
            }
            String sdp;
            synchronized (this) {
                for (RtpTransceiver t : transceivers) {
                    if (t.mid == null) {
                        t.mid = String.valueOf(nextMid++);
                    }
                }
                sdp = writeSdp("actpass", new ArrayList<>(transceivers), null);
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp));
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        factory.post(() -> {
            if (closed || signalingState != SignalingState.HAVE_REMOTE_OFFER || remoteDescription == null) {
                sdpObserver.onCreateFailure("PeerConnection cannot create an answer in a state other than have-remote-offer or have-local-pranswer.");
                return;
            }
            String sdp;
            synchronized (this) {
                List<String> remoteMids = new ArrayList<>(parseSdp(remoteDescription.description).sections.keySet());
                List<RtpTransceiver> answered = new ArrayList<>();
                for (String mid : remoteMids) {
                    RtpTransceiver t = byMid(mid);
                    if (t != null) {
                        answered.add(t);
                    }
                }
                sdp = writeSdp("active", answered, null);
            }
            sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp));
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        factory.post(() -> {
            if (closed) {
                sdpObserver.onSetFailure("SetLocalDescription called when PeerConnection is closed.");
                return;
            }
            SignalingState next = nextState(sdp.type, true);
            if (next == null || sdp.description == null || !sdp.description.contains("a=ice-ufrag:" + localUfrag)) {
                sdpObserver.onSetFailure("Failed to set local " + sdp.type.canonicalForm() + " sdp: Called in wrong state: " + signalingState);
                return;
            }
            localDescription = sdp;
            changeSignaling(next);
            sdpObserver.onSetSuccess();
            // Gathering runs once per connection because later calls find the state past NEW,
            // unlike WebRTC, which gathers again on an ICE restart.
            gather();
            tryConnect();
        });
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        factory.post(() -> {
            if (closed) {
                sdpObserver.onSetFailure("SetRemoteDescription called when PeerConnection is closed.");
                return;
            }
            SignalingState next = nextState(sdp.type, false);
            Sdp parsed = sdp.description == null ? null : parseSdp(sdp.description);
            if (next == null || parsed == null || parsed.ufrag == null) {
                sdpObserver.onSetFailure("Failed to set remote " + sdp.type.canonicalForm() + " sdp: "
                        + (next == null ? "Called in wrong state: " + signalingState : "Session description has no ICE credentials"));
                return;
            }
            List<Runnable> events = new ArrayList<>();
            synchronized (this) {
                remoteDescription = sdp;
                if (!parsed.ufrag.equals(remoteUfrag)) {
                    remoteUfrag = parsed.ufrag;
                    remoteCandidates = 0;
                }
                remoteCandidates += parsed.candidates;
                for (Map.Entry<String, Section> e : parsed.sections.entrySet()) {
                    String mid = e.getKey();
                    RtpTransceiver t = byMid(mid);
                    // An unmatched offered mid takes the first transceiver without a mid, or else
                    // a new receive-only one, and nextMid moves past it: remote mids 0 and 1 leave
                    // nextMid at 2.
                    if (t == null && sdp.type == SessionDescription.Type.OFFER) {
                        for (RtpTransceiver free : transceivers) {
                            if (free.mid == null) {
                                t = free;
                                break;
                            }
                        }
                        if (t == null) {
                            RtpSender sender = new RtpSender(factory.nextId("sender"), null, null, 1000L + index * 10L + transceivers.size());
                            RtpReceiver receiver = new RtpReceiver(factory.nextId("receiver"), new AudioTrack(factory.nextId("remote-track")));
                            t = new RtpTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO, sender, receiver,
                                    RtpTransceiver.RtpTransceiverDirection.RECV_ONLY);
                            transceivers.add(t);
                        }
                        t.mid = mid;
                        nextMid = Math.max(nextMid, parseMid(mid) + 1);
                    }
                    if (t == null) {
                        continue;
                    }
                    Section s = e.getValue();
                    t.currentDirection = t.direction;
                    // Track events fire only when the msid names a track id the receiver does not
                    // hold yet, and they run after the signaling change.
                    if (s.trackId != null && !s.trackId.equals(t.getReceiver().track.id())) {
                        t.getReceiver().track = new AudioTrack(s.trackId);
                        RtpTransceiver added = t;
                        MediaStream stream = new MediaStream(s.streamId == null ? "-" : s.streamId);
                        stream.audioTracks.add((AudioTrack) added.getReceiver().track);
                        events.add(() -> observer.onTrack(added));
                        events.add(() -> observer.onAddTrack(added.getReceiver(), new MediaStream[]{stream}));
                    }
                }
            }
            changeSignaling(next);
            for (Runnable r : events) {
                r.run();
            }
            sdpObserver.onSetSuccess();
            tryConnect();
        });
    }

    public SessionDescription getLocalDescription() {
        SessionDescription d = localDescription;
        if (d == null) {
            return null;
        }
        synchronized (this) {
            if (gathered.isEmpty()) {
                return d;
            }
            StringBuilder sb = new StringBuilder(d.description);
            for (String c : gathered) {
                sb.append("a=").append(c).append("\r\n");
            }
            if (gatheringState == IceGatheringState.COMPLETE) {
                sb.append("a=end-of-candidates\r\n");
            }
            return new SessionDescription(d.type, sb.toString());
        }
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        if (closed || remoteDescription == null || candidate == null || candidate.sdp == null) {
            return false;
        }
        String ufrag = field(candidate.sdp, "ufrag");
        if (!candidate.sdp.startsWith("candidate:") || (ufrag != null && !ufrag.equals(remoteUfrag))) {
            return false;
        }
        synchronized (this) {
            remoteCandidates++;
        }
        factory.post(this::tryConnect);
        return true;
    }

    // ---- states ----

    public SignalingState signalingState() {
        return signalingState;
    }

    public IceConnectionState iceConnectionState() {
        return iceState;
    }

    public PeerConnectionState connectionState() {
        return connectionState;
    }

    public IceGatheringState iceGatheringState() {
        return gatheringState;
    }

    public void getStats(RTCStatsCollectorCallback callback) {
        factory.post(() -> callback.onStatsDelivered(statsReport()));
    }

    public void close() {
        if (closed) {
            return;
        }
        boolean wasConnected;
        PeerConnection peer;
        // The network entry is removed only if it still maps to this connection; the observer
        // hears all three CLOSED states on the calling thread, and a connected peer learns of it
        // through its own factory's queue.
        synchronized (NETWORK_LOCK) {
            closed = true;
            wasConnected = connected;
            connected = false;
            NETWORK.remove(localUfrag, this);
            peer = remoteUfrag == null ? null : NETWORK.get(remoteUfrag);
        }
        signalingState = SignalingState.CLOSED;
        iceState = IceConnectionState.CLOSED;
        connectionState = PeerConnectionState.CLOSED;
        observer.onSignalingChange(SignalingState.CLOSED);
        observer.onIceConnectionChange(IceConnectionState.CLOSED);
        observer.onConnectionChange(PeerConnectionState.CLOSED);
        if (wasConnected) {
            factory.callStopped();
        }
        if (peer != null && wasConnected) {
            peer.factory.post(peer::peerGone);
        }
    }

    /**
     * Unlike WebRTC, whose dispose also frees the senders, receivers and transceivers, this only
     * closes the connection and marks it disposed.
     */
    public void dispose() {
        close();
        disposed = true;
    }

    // ---- the loopback machinery ----

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("PeerConnection is closed.");
        }
    }

    private RtpTransceiver byMid(String mid) {
        for (RtpTransceiver t : transceivers) {
            if (mid.equals(t.mid)) {
                return t;
            }
        }
        return null;
    }

    private static int parseMid(String mid) {
        try {
            return Integer.parseInt(mid);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private SignalingState nextState(SessionDescription.Type type, boolean local) {
        SignalingState s = signalingState;
        switch (type) {
            case OFFER:
                // Answer and pranswer both return to STABLE, unlike WebRTC, where a pranswer leads
                // to a have-pranswer state; any other type is refused.
                if (s == SignalingState.STABLE || s == (local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER)) {
                    return local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER;
                }
                return null;
            case ANSWER:
            case PRANSWER:
                if (s == (local ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.HAVE_LOCAL_OFFER)) {
                    return SignalingState.STABLE;
                }
                return null;
            default:
                return null;
        }
    }

    private void changeSignaling(SignalingState next) {
        if (signalingState != next) {
            signalingState = next;
            observer.onSignalingChange(next);
        }
    }

    /** Host candidates only, on 127.0.0.1; a relay-only policy without a TURN server gathers none. */
    private void gather() {
        if (gatheringState != IceGatheringState.NEW) {
            return;
        }
        gatheringState = IceGatheringState.GATHERING;
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        // A single host candidate is made on port 50000 plus the index (connection 3 uses 50003),
        // and it carries the ufrag that the far end's addIceCandidate checks.
        if (!relayOnly()) {
            String mid;
            synchronized (this) {
                mid = transceivers.isEmpty() || transceivers.get(0).mid == null ? "0" : transceivers.get(0).mid;
            }
            String line = "candidate:" + (1000 + index) + " 1 udp 2122260223 127.0.0.1 " + (50000 + index)
                    + " typ host generation 0 ufrag " + localUfrag + " network-id 1";
            synchronized (this) {
                gathered.add(line);
            }
            observer.onIceCandidate(new IceCandidate(mid, 0, line));
        }
        gatheringState = IceGatheringState.COMPLETE;
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
    }

    private boolean relayOnly() {
        // With RELAY and a server listed, a host candidate is still gathered, unlike WebRTC, which
        // then gathers only relay candidates; with RELAY and no server, the connection never
        // connects.
        return config != null && config.iceTransportsType == IceTransportsType.RELAY
                && (config.iceServers == null || config.iceServers.isEmpty());
    }

    private void tryConnect() {
        PeerConnection peer;
        boolean peerNewlyConnected;
        synchronized (NETWORK_LOCK) {
            // This side needs both descriptions and at least one remote candidate, while the peer
            // needs only a local description and this ufrag as its remote one; both flags flip
            // under one lock, so each end connects once.
            if (connected || closed || localDescription == null || remoteDescription == null || remoteUfrag == null
                    || remoteCandidates == 0 || relayOnly()) {
                return;
            }
            peer = NETWORK.get(remoteUfrag);
            if (peer == null || peer.closed || peer.relayOnly() || !localUfrag.equals(peer.remoteUfrag)
                    || peer.localDescription == null) {
                return;
            }
            connected = true;
            peerNewlyConnected = !peer.connected;
            peer.connected = true;
        }
        onConnected();
        if (peerNewlyConnected) {
            peer.factory.post(peer::onConnected);
        }
    }

    private void onConnected() {
        // The states jump from CHECKING to CONNECTED in one call, with no ICE checks or DTLS,
        // unlike WebRTC.
        iceState = IceConnectionState.CHECKING;
        observer.onIceConnectionChange(IceConnectionState.CHECKING);
        connectionState = PeerConnectionState.CONNECTING;
        observer.onConnectionChange(PeerConnectionState.CONNECTING);
        iceState = IceConnectionState.CONNECTED;
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        observer.onIceConnectionReceivingChange(true);
        connectionState = PeerConnectionState.CONNECTED;
        observer.onConnectionChange(PeerConnectionState.CONNECTED);
        factory.callStarted();
    }

    /** The sender at the other end of the receiver's connection whose track the receiver gets, or null. */
    static RtpSender senderOf(RtpReceiver receiver) {
        // This finds the connection that owns the receiver, then a live sender of that
        // connection's peer whose track id matches the receiver's; a closed end has left the
        // network, so the result is null.
        for (PeerConnection pc : NETWORK.values()) {
            if (pc.getReceivers().contains(receiver)) {
                PeerConnection peer = pc.remoteUfrag == null ? null : NETWORK.get(pc.remoteUfrag);
                for (RtpSender s : peer == null ? new ArrayList<RtpSender>() : peer.getSenders()) {
                    MediaStreamTrack track = s.track();
                    if (track != null && !track.isDisposed() && track.id().equals(receiver.track.id())) {
                        return s;
                    }
                }
            }
        }
        return null;
    }

    /** The other end closed: consent checks stop answering. */
    private void peerGone() {
        // The surviving side goes to DISCONNECTED and stays there, without the later FAILED that a
        // WebRTC connection reaches once consent expires.
        if (closed) {
            return;
        }
        synchronized (NETWORK_LOCK) {
            if (!connected) {
                return;
            }
            connected = false;
        }
        iceState = IceConnectionState.DISCONNECTED;
        observer.onIceConnectionChange(IceConnectionState.DISCONNECTED);
        connectionState = PeerConnectionState.DISCONNECTED;
        observer.onConnectionChange(PeerConnectionState.DISCONNECTED);
        factory.callStopped();
    }

    private RTCStatsReport statsReport() {
        // Byte counters grow by 160 per call for each sending transceiver while connected, not
        // with traffic as in WebRTC: two sending transceivers, one matching a track the peer
        // sends, add 320 sent and 160 received.
        long now = System.currentTimeMillis() * 1000L;
        Map<String, RTCStats> map = new LinkedHashMap<>();
        boolean up = connected;
        PeerConnection peer = remoteUfrag == null ? null : NETWORK.get(remoteUfrag);
        List<RtpTransceiver> list;
        synchronized (this) {
            list = new ArrayList<>(transceivers);
        }
        long sent = 0;
        long received = 0;
        for (RtpTransceiver t : list) {
            if (up && t.getSender().isSending()) {
                sent += 160;
            }
            if (up && peer != null) {
                for (RtpTransceiver pt : peer.getTransceivers()) {
                    MediaStreamTrack pTrack = pt.getSender().track();
                    if (pTrack != null && pTrack.id().equals(t.getReceiver().track.id()) && pt.getSender().isSending()) {
                        received += 160;
                    }
                }
            }
        }
        synchronized (this) {
            bytesSent += sent;
            bytesReceived += received;
        }
        String local = "L" + index;
        String remote = "R" + index;
        Map<String, Object> lc = new HashMap<>();
        lc.put("candidateType", "host");
        lc.put("protocol", "udp");
        lc.put("address", "127.0.0.1");
        lc.put("port", 50000 + index);
        map.put(local, new RTCStats(now, "local-candidate", local, lc));
        if (peer != null) {
            Map<String, Object> rc = new HashMap<>();
            rc.put("candidateType", "host");
            rc.put("protocol", "udp");
            rc.put("address", "127.0.0.1");
            rc.put("port", 50000 + peer.index);
            map.put(remote, new RTCStats(now, "remote-candidate", remote, rc));
        }
        String pairId = "CP" + local + "_" + remote;
        Map<String, Object> pair = new HashMap<>();
        pair.put("state", up ? "succeeded" : "in-progress");
        pair.put("nominated", up);
        pair.put("localCandidateId", local);
        pair.put("remoteCandidateId", remote);
        pair.put("currentRoundTripTime", up ? 0.001 : 0.0);
        pair.put("bytesSent", bytesSent);
        pair.put("bytesReceived", bytesReceived);
        map.put(pairId, new RTCStats(now, "candidate-pair", pairId, pair));
        Map<String, Object> transport = new HashMap<>();
        transport.put("dtlsState", up ? "connected" : "new");
        transport.put("selectedCandidatePairId", pairId);
        transport.put("bytesSent", bytesSent);
        transport.put("bytesReceived", bytesReceived);
        map.put("T01", new RTCStats(now, "transport", "T01", transport));
        for (RtpTransceiver t : list) {
            String mid = t.mid == null ? "" : t.mid;
            Map<String, Object> out = new HashMap<>();
            out.put("kind", "audio");
            out.put("mid", mid);
            out.put("active", t.getSender().isSending());
            out.put("transportId", "T01");
            map.put("OT" + mid, new RTCStats(now, "outbound-rtp", "OT" + mid, out));
            Map<String, Object> in = new HashMap<>();
            in.put("kind", "audio");
            in.put("mid", mid);
            in.put("trackIdentifier", t.getReceiver().track.id());
            // Audio level, packet loss and jitter are fixed at zero here, unlike WebRTC's measured
            // values.
            in.put("audioLevel", 0.0);
            in.put("packetsLost", 0);
            in.put("jitter", 0.0);
            in.put("transportId", "T01");
            map.put("IT" + mid, new RTCStats(now, "inbound-rtp", "IT" + mid, in));
        }
        return new RTCStatsReport(now, map);
    }

    private String writeSdp(String setup, List<RtpTransceiver> sections, Object unused) {
        StringBuilder sb = new StringBuilder();
        sb.append("v=0\r\n");
        sb.append("o=- ").append(4000000000L + index).append(" 2 IN IP4 127.0.0.1\r\n");
        sb.append("s=-\r\n");
        sb.append("t=0 0\r\n");
        sb.append("a=group:BUNDLE");
        for (RtpTransceiver t : sections) {
            sb.append(' ').append(t.mid);
        }
        sb.append("\r\n");
        sb.append("a=ice-ufrag:").append(localUfrag).append("\r\n");
        sb.append("a=ice-pwd:").append(localPwd).append("\r\n");
        sb.append("a=fingerprint:sha-256 ").append(fingerprint()).append("\r\n");
        sb.append("a=setup:").append(setup).append("\r\n");
        for (RtpTransceiver t : sections) {
            MediaStreamTrack track = t.getSender().track();
            sb.append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\n");
            sb.append("c=IN IP4 0.0.0.0\r\n");
            sb.append("a=mid:").append(t.mid).append("\r\n");
            sb.append(track != null ? "a=sendrecv\r\n" : "a=recvonly\r\n");
            if (track != null) {
                List<String> streams = t.getSender().getStreams();
                sb.append("a=msid:").append(streams.isEmpty() ? "-" : streams.get(0)).append(' ').append(track.id()).append("\r\n");
            }
            sb.append("a=rtcp-mux\r\n");
            sb.append("a=rtpmap:111 opus/48000/2\r\n");
        }
        return sb.toString();
    }

    private String fingerprint() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            if (i > 0) {
                sb.append(':');
            }
            // The fingerprint is derived from the index, not from a DTLS certificate as in WebRTC:
            // connection 1 starts 1F:26:2D.
            sb.append(String.format("%02X", (index * 31 + i * 7) & 0xFF));
        }
        return sb.toString();
    }

    private static final class Section {
        String streamId;
        String trackId;
    }

    private static final class Sdp {
        String ufrag;
        int candidates;
        final LinkedHashMap<String, Section> sections = new LinkedHashMap<>();
    }

    private static Sdp parseSdp(String text) {
        Sdp sdp = new Sdp();
        Section current = null;
        int anonymous = 0;
        // Sections are keyed #0, #1 and so on until an a=mid line re-keys them in place; a section
        // without a mid keeps #n, which parseMid reads as 0.
        for (String raw : text.split("\n")) {
            String line = raw.trim();
            if (line.startsWith("m=")) {
                current = new Section();
                sdp.sections.put("#" + anonymous++, current);
            } else if (line.startsWith("a=ice-ufrag:")) {
                sdp.ufrag = line.substring("a=ice-ufrag:".length());
            } else if (line.startsWith("a=candidate:")) {
                sdp.candidates++;
            } else if (current != null && line.startsWith("a=mid:")) {
                // Re-key the section by its mid, keeping the order.
                String mid = line.substring("a=mid:".length());
                LinkedHashMap<String, Section> copy = new LinkedHashMap<>();
                for (Map.Entry<String, Section> e : sdp.sections.entrySet()) {
                    copy.put(e.getValue() == current ? mid : e.getKey(), e.getValue());
                }
                sdp.sections.clear();
                sdp.sections.putAll(copy);
            } else if (current != null && line.startsWith("a=msid:")) {
                String[] parts = line.substring("a=msid:".length()).split(" ");
                current.streamId = parts[0];
                current.trackId = parts.length > 1 ? parts[1] : null;
            }
        }
        return sdp;
    }

    private static String field(String candidate, String name) {
        String[] parts = candidate.split(" ");
        for (int i = 0; i + 1 < parts.length; i++) {
            if (parts[i].equals(name)) {
                return parts[i + 1];
            }
        }
        return null;
    }
}
