package unnamed;

import org.webrtc.PeerConnection;

/**
 * A peer connection state change of a 1:1 call's session, run on the session's poster: CONNECTED
 * reports the call's media connected, FAILED reports it failed, to the controller of the session's
 * signalling side (for its call id). The other states only show in the session's recorded name.
 */
public final class ConnectionChangeTask implements Runnable {
    public final DmPeerSession session;
    public final PeerConnection.PeerConnectionState state;

    public ConnectionChangeTask(DmPeerSession session, PeerConnection.PeerConnectionState state, Object completion) {
        this.session = session;
        this.state = state;
    }

    @Override
    public void run() {
        InputSession signalling = session.dispatcher;
        DmCallController controller = (DmCallController) signalling.controller;
        String callId = (String) signalling.peerId;
        if (state == PeerConnection.PeerConnectionState.CONNECTED) {
            controller.onMediaConnected(callId);
        } else if (state == PeerConnection.PeerConnectionState.FAILED) {
            controller.onMediaFailed(callId);
        }
    }
}
