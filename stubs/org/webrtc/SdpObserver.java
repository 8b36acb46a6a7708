// Stand-in: org.webrtc SdpObserver (WebRTC media is a device; in-memory stand-in).
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
