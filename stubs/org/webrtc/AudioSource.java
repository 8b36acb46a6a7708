// Stand-in: org.webrtc AudioSource (WebRTC media is a device; in-memory stand-in).
package org.webrtc;

public class AudioSource extends MediaSource {
    final MediaConstraints constraints;

    AudioSource(MediaConstraints constraints) {
        this.constraints = constraints;
    }
}
