/*
 * Records each frame-cryption state change in the session's states map, keyed by the string the
 * observer receives. The state's text is first matched through StateNormalizer, and a later change
 * for the same key replaces the earlier one. Kind 0 records silently, and any other kind also
 * writes a debug log line.
 */
package unnamed;

import android.util.Log;

import java.util.List;

import org.webrtc.FrameCryptor;

public final class E2eeObserver implements FrameCryptor.Observer {
    public final E2eeSession owner;

    public E2eeObserver(E2eeSession session, int i) {
        this.kind = i;
        this.owner = session;
    }

    @Override
    public final void onFrameCryptionStateChanged(String str, FrameCryptor.FrameCryptionState frameCryptionState) {
        int i = this.kind;
        E2eeSession session = this.owner;
        switch (i) {
            case 0: {
                List entries = StateNormalizer.ENTRIES;
                session.states.put(str, StateNormalizer.matchState(frameCryptionState.toString()));
                return;
            }
            default: {
                Log.d("VoiceE2ee", "frame cryption state for " + str + ": " + frameCryptionState);
                List entries = StateNormalizer.ENTRIES;
                session.states.put(str, StateNormalizer.matchState(frameCryptionState.toString()));
                return;
            }
        }
    }

    /**
     * Fixed in the constructor; only kind 0 skips the log line.
     */
    public final int kind;
}
