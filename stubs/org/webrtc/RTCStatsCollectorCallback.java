// Stand-in: org.webrtc RTCStatsCollectorCallback (WebRTC media is a device; in-memory stand-in).
package org.webrtc;

public interface RTCStatsCollectorCallback {
    void onStatsDelivered(RTCStatsReport report);
}
