// Stand-in: org.webrtc VideoFrame (WebRTC media is a device; the voice code carries no video).
package org.webrtc;

public class VideoFrame {
    private final long timestampNs;

    public VideoFrame(long timestampNs) {
        this.timestampNs = timestampNs;
    }

    public long getTimestampNs() {
        return timestampNs;
    }
}
