// Stand-in: org.webrtc RtpReceiver (WebRTC media is a device; in-memory stand-in).
package org.webrtc;

public class RtpReceiver {
    private final String id;
    volatile MediaStreamTrack track;

    RtpReceiver(String id, MediaStreamTrack track) {
        this.id = id;
        this.track = track;
    }

    public String id() {
        return id;
    }

    public MediaStreamTrack track() {
        return track;
    }

    public void dispose() {
    }
}
