// Stand-in: org.webrtc DataChannel (WebRTC media is a device; the voice code never opens one).
package org.webrtc;

public class DataChannel {
    private final String label;

    DataChannel(String label) {
        this.label = label;
    }

    public String label() {
        return label;
    }
}
