/*
 * Bridges WebRTC peer-connection callbacks into a DmPeerSession. Connection, ICE and signaling
 * state changes are stored as wire names on the session, connection changes are also posted to the
 * stats collector, ICE candidates are sent as JSON through the call controller, and completed
 * gathering completes the session's scope. The remaining callbacks do nothing.
 */
package unnamed;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;

public final class PeerObserverAdapter implements PeerConnection.Observer {

    public final DmPeerSession session;

    public PeerObserverAdapter(DmPeerSession session) {
        this.session = session;
    }

    @Override
    public final void onAddStream(MediaStream mediaStream) {
    }

    @Override
    public final void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
    }

    @Override
    public final void onConnectionChange(PeerConnection.PeerConnectionState peerConnectionState) {
        peerConnectionState.getClass();
        // The state name is stored even after the session is closed; only the posted task is
        // skipped then.
        this.session.streamId = LegacyCallCoordinator.enumToWireName(peerConnectionState);
        if (this.session.closed) {
            return;
        }
        DmPeerSession peerSession = this.session;
        // Posts a ConnectionChangeTask carrying the session and the new state.
        peerSession.statsCollector.post(new ConnectionChangeTask(peerSession, peerConnectionState, null));
    }

    @Override
    public final void onDataChannel(DataChannel dataChannel) {
    }

    @Override
    public final void onIceCandidate(IceCandidate iceCandidate) {
        iceCandidate.getClass();
        // Candidates are sent only once iceRestarted is set and while the session is open; others
        // are dropped.
        if (!this.session.iceRestarted || this.session.closed) {
            return;
        }
        InputSession dispatcher = this.session.dispatcher;
        String sdp = iceCandidate.sdp;
        sdp.getClass();
        String sdpMid = iceCandidate.sdpMid;
        // sdp must be non-null; sdpMid is passed through as is.
        IceCandidateJson iceCandidateJson = new IceCandidateJson(iceCandidate.sdpMLineIndex, sdp, sdpMid);
        String json = RelaySignalParser.json.encodeToString((ValueSerializer) IceCandidateJson.Companion.serializer(), iceCandidateJson);
        DmCallController controller = (DmCallController) dispatcher.controller;
        // Encoding happens here; sending runs asynchronously on the controller's main scope with
        // the JSON and the dispatcher's peer id.
        CryptoCborUtils.launchAsyncDefault(controller.mainScope, null, null, new MultiStepContinuation(3, null, controller, json, (String) dispatcher.peerId), 3);
    }

    @Override
    public final void onIceCandidatesRemoved(IceCandidate[] iceCandidateArr) {
    }

    @Override
    public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        // Records the ICE connection state as its wire name in remoteId.
        this.session.remoteId = LegacyCallCoordinator.enumToWireName(iceConnectionState);
    }

    @Override
    public final void onIceConnectionReceivingChange(boolean receiving) {
    }

    @Override
    public final void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        // Only COMPLETE completes the scope with the unit value; earlier gathering states leave it
        // pending.
        if (iceGatheringState == PeerConnection.IceGatheringState.COMPLETE) {
            this.session.scope.complete(UnitValue.INSTANCE);
        }
    }

    @Override
    public final void onRemoveStream(MediaStream mediaStream) {
    }

    @Override
    public final void onRenegotiationNeeded() {
    }

    @Override
    public final void onSignalingChange(PeerConnection.SignalingState signalingState) {
        // Records the signaling state as its wire name in localId.
        this.session.localId = LegacyCallCoordinator.enumToWireName(signalingState);
    }

    @Override
    public final void onTrack(RtpTransceiver rtpTransceiver) {
    }
}
