package unnamed;

import java.util.Collections;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.webrtc.AudioTrack;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/** The call media over the org.webrtc stand-in (what DmPeerSession does on a device). */
final class LoopbackMedia implements DmCallController.Media {
    final DmCallController controller;
    final PeerConnectionFactory factory = PeerConnectionFactory.builder().createPeerConnectionFactory();
    PeerConnection pc;
    AudioTrack track;
    String callId;
    /** Candidates go to the peer only once our description is out (as DmPeerSession's iceRestarted). */
    volatile boolean described;
    volatile String lastCandidate;
    volatile CompletableFuture<Void> gathered = new CompletableFuture<>();

    LoopbackMedia(DmCallController controller) {
        this.controller = controller;
    }

    void open(String id) {
        callId = id;
        described = false;
        gathered = new CompletableFuture<>();
        pc = factory.createPeerConnection(new PeerConnection.RTCConfiguration(Collections.emptyList()), new PeerConnection.Observer() {
            public void onSignalingChange(PeerConnection.SignalingState s) { }
            public void onIceConnectionChange(PeerConnection.IceConnectionState s) { }
            public void onConnectionChange(PeerConnection.PeerConnectionState s) {
                if (s == PeerConnection.PeerConnectionState.CONNECTED) {
                    controller.onMediaConnected(callId);
                }
            }
            public void onIceConnectionReceivingChange(boolean b) { }
            public void onIceGatheringChange(PeerConnection.IceGatheringState s) {
                if (s == PeerConnection.IceGatheringState.COMPLETE) {
                    gathered.complete(null);
                }
            }
            public void onIceCandidate(IceCandidate c) {
                try {
                    lastCandidate = new JSONObject().put("candidate", c.sdp).put("sdpMid", c.sdpMid)
                            .put("sdpMLineIndex", c.sdpMLineIndex).toString();
                    if (described) {
                        controller.onLocalCandidate(callId, lastCandidate);
                    }
                } catch (org.json.JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
            public void onIceCandidatesRemoved(IceCandidate[] c) { }
            public void onAddStream(org.webrtc.MediaStream s) { }
            public void onRemoveStream(org.webrtc.MediaStream s) { }
            public void onDataChannel(org.webrtc.DataChannel d) { }
            public void onRenegotiationNeeded() { }
        });
        track = factory.createAudioTrack("mic", factory.createAudioSource(new MediaConstraints()));
        pc.addTrack(track, Collections.singletonList("stream"));
    }

    SessionDescription await(boolean create, boolean offer, SessionDescription set, boolean local) throws Exception {
        CompletableFuture<SessionDescription> f = new CompletableFuture<>();
        SdpObserver o = new SdpObserver() {
            public void onCreateSuccess(SessionDescription d) { f.complete(d); }
            public void onSetSuccess() { f.complete(set); }
            public void onCreateFailure(String e) { f.completeExceptionally(new IllegalStateException(e)); }
            public void onSetFailure(String e) { f.completeExceptionally(new IllegalStateException(e)); }
        };
        if (create && offer) {
            pc.createOffer(o, new MediaConstraints());
        } else if (create) {
            pc.createAnswer(o, new MediaConstraints());
        } else if (local) {
            pc.setLocalDescription(o, set);
        } else {
            pc.setRemoteDescription(o, set);
        }
        return f.get(5, TimeUnit.SECONDS);
    }

    @Override
    public String createOffer(String id, String peerId, boolean relayOnly) throws Exception {
        open(id);
        await(false, false, await(true, true, null, false), true);
        gathered.get(5, TimeUnit.SECONDS);
        described = true;
        return pc.getLocalDescription().description;
    }

    @Override
    public String acceptOffer(String id, String peerId, String offerSdp, boolean relayOnly) throws Exception {
        open(id);
        await(false, false, new SessionDescription(SessionDescription.Type.OFFER, offerSdp), false);
        await(false, false, await(true, false, null, false), true);
        gathered.get(5, TimeUnit.SECONDS);
        described = true;
        return pc.getLocalDescription().description;
    }

    @Override
    public void setAnswer(String id, String answerSdp) throws Exception {
        await(false, false, new SessionDescription(SessionDescription.Type.ANSWER, answerSdp), false);
    }

    @Override
    public void addCandidate(String id, String json) {
        try {
            JSONObject o = new JSONObject(json);
            pc.addIceCandidate(new IceCandidate(o.optString("sdpMid", "0"), o.optInt("sdpMLineIndex"), o.getString("candidate")));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void setMuted(boolean muted) {
        if (track != null) {
            track.setEnabled(!muted);
        }
    }

    @Override
    public void close(String id) {
        if (pc != null) {
            pc.close();
        }
    }
}
