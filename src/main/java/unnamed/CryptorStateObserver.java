package unnamed;

import android.util.Log;

import org.webrtc.FrameCryptor;

/**
 * Keeps each participant's latest frame cryptor state in the group voice manager's
 * participantStates; kind 1 (our sender) also logs it under MarmotVoiceE2ee.
 */
public final class CryptorStateObserver implements FrameCryptor.Observer {
    public final VoiceE2eeManager owner;
    public final int kind;

    public CryptorStateObserver(VoiceE2eeManager owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onFrameCryptionStateChanged(String participantId, FrameCryptor.FrameCryptionState state) {
        if (kind != 0) {
            Log.d("MarmotVoiceE2ee", "frame cryption state for " + participantId + ": " + state);
        }
        owner.participantStates.put(participantId, StateNormalizer.matchState(state.toString()));
    }
}
