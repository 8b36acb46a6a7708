// Stand-in: org.webrtc AudioTrack (WebRTC media is a device; in-memory stand-in).
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    private volatile double volume = 1.0;

    AudioTrack(String id) {
        super(id, AUDIO_TRACK_KIND);
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    /** The volume last set (stand-in view). */
    public double volume() {
        return volume;
    }
}
