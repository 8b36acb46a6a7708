/*
 * Watches WebRTC frame cryptor state changes and records each track's state, normalized by
 * `StateNormalizer`, in the owner's shared `trackStates` map under the track id. Observers with id
 * 0 record silently; any other id also writes a debug log line first.
 */
package unnamed;

import android.util.Log;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.webrtc.FrameCryptor;

public final class CryptionStateObserver implements FrameCryptor.Observer {
    public final int id;
    public final E2eeSession owner;

    public CryptionStateObserver(E2eeSession owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final void onFrameCryptionStateChanged(String trackId, FrameCryptor.FrameCryptionState state) {
        int id = this.id;
        E2eeSession owner = this.owner;
        switch (id) {
            case 0:
                {
                    ConcurrentHashMap trackStates = owner.trackStates;
                    List signalingStates = StateNormalizer.SIGNALING_STATES;
                    // `put` replaces any earlier state for the same track id, so the map keeps
                    // only the latest state.
                    trackStates.put(trackId, StateNormalizer.matchState(state.toString()));
                    return;
                }
            default:
                {
                    Log.d("DmRelayE2ee", "cryption state for " + trackId + ": " + state);
                    ConcurrentHashMap trackStates = owner.trackStates;
                    List signalingStates = StateNormalizer.SIGNALING_STATES;
                    trackStates.put(trackId, StateNormalizer.matchState(state.toString()));
                    return;
                }
        }
    }
}
