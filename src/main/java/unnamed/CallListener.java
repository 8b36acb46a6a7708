package unnamed;

import java.util.Map;

import org.webrtc.RtpReceiver;
import org.webrtc.RtpSender;

/**
 * What a group voice call tells its media side (VoiceE2eeManager: the frame encryption of each
 * sender and receiver). onSenderAdded / onReceiverAdded / getAudioLevels are the call's spellings
 * of attachSender / attachReceiver / snapshotStates.
 */
public interface CallListener {
    void attachSender(RtpSender sender);

    void attachReceiver(RtpReceiver receiver, String participantId);

    /** The frame cryptor state of each participant ("self" for our sender). */
    Map snapshotStates();

    void dispose();

    default void onSenderAdded(RtpSender sender) {
        attachSender(sender);
    }

    default void onReceiverAdded(RtpReceiver receiver, String participantId) {
        attachReceiver(receiver, participantId);
    }

    @SuppressWarnings("unchecked")
    default Map<String, String> getAudioLevels() {
        return (Map<String, String>) snapshotStates();
    }
}
