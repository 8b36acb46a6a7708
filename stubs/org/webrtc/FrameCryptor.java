// Stand-in: org.webrtc FrameCryptor (WebRTC media is a device; it keeps index and enabled state and reports its state).
package org.webrtc;

public class FrameCryptor {
    public enum FrameCryptionState {
        NEW, OK, ENCRYPTIONFAILED, DECRYPTIONFAILED, MISSINGKEY, KEYRATCHETED, INTERNALERROR
    }

    public interface Observer {
        void onFrameCryptionStateChanged(String participantId, FrameCryptionState newState);
    }

    private final PeerConnectionFactory factory;
    private final String participantId;
    private final FrameCryptorAlgorithm algorithm;
    private final FrameCryptorKeyProvider keyProvider;
    final boolean sender;
    private volatile boolean enabled;
    private volatile int keyIndex;
    private volatile Observer observer;
    private volatile FrameCryptionState state = FrameCryptionState.NEW;
    private volatile boolean disposed;

    FrameCryptor(PeerConnectionFactory factory, String participantId, FrameCryptorAlgorithm algorithm,
            FrameCryptorKeyProvider keyProvider, boolean sender) {
        this.factory = factory;
        this.participantId = participantId;
        this.algorithm = algorithm;
        this.keyProvider = keyProvider;
        this.sender = sender;
    }

    public String getParticipantId() {
        return participantId;
    }

    public int getKeyIndex() {
        checkNotDisposed();
        return keyIndex;
    }

    public boolean isEnabled() {
        checkNotDisposed();
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        checkNotDisposed();
        this.enabled = enabled;
        update();
    }

    public void setKeyIndex(int index) {
        checkNotDisposed();
        this.keyIndex = index;
        update();
    }

    public void setObserver(Observer observer) {
        checkNotDisposed();
        this.observer = observer;
        // A new observer hears the current state (frames keep flowing after it is set).
        state = FrameCryptionState.NEW;
        update();
    }

    /** The state as the cryptor last reported it. */
    public FrameCryptionState state() {
        return state;
    }

    public void dispose() {
        checkNotDisposed();
        disposed = true;
        observer = null;
    }

    /** A cryptor turned on reports OK when its key slot holds a key, MISSINGKEY otherwise (on the signaling thread). */
    private void update() {
        if (!enabled) {
            return;
        }
        byte[] key = keyProvider.keyFor(participantId, keyIndex);
        FrameCryptionState next = key != null && key.length > 0 ? FrameCryptionState.OK : FrameCryptionState.MISSINGKEY;
        if (next == state) {
            return;
        }
        state = next;
        factory.post(() -> {
            Observer o = observer;
            if (o != null && !disposed) {
                o.onFrameCryptionStateChanged(participantId, next);
            }
        });
    }

    private void checkNotDisposed() {
        if (disposed) {
            throw new IllegalStateException("FrameCryptor has been disposed.");
        }
    }
}
