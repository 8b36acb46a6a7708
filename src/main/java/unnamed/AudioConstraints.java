package unnamed;

import org.webrtc.MediaConstraints;

/** The constraints of the call's microphone source (none beyond the audio device module's settings). */
public final class AudioConstraints {
    private AudioConstraints() {
    }

    public static MediaConstraints create() {
        return new MediaConstraints();
    }
}
