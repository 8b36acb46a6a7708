// Stand-in: org.webrtc VideoSink (WebRTC media is a device; the voice code carries no video).
package org.webrtc;

public interface VideoSink {
    void onFrame(VideoFrame frame);
}
