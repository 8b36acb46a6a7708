// Stand-in: org.webrtc FrameCryptor (WebRTC media is a device; it keeps index and enabled state and reports its state;
// a receiver's frames are those of the sender at the other end, with that sender's key index and key).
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
    private final RtpReceiver receiver;
    private volatile boolean enabled;
    private volatile int keyIndex;
    private volatile Observer observer;
    private volatile FrameCryptionState state = FrameCryptionState.NEW;
    private volatile boolean disposed;

    FrameCryptor(PeerConnectionFactory factory, String participantId, FrameCryptorAlgorithm algorithm,
            FrameCryptorKeyProvider keyProvider, boolean sender, RtpReceiver receiver) {
        this.factory = factory;
        this.participantId = participantId;
        this.algorithm = algorithm;
        this.keyProvider = keyProvider;
        this.sender = sender;
        this.receiver = receiver;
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

    /**
     * A cryptor turned on reports its state (on the signaling thread): a sender OK when its key slot holds a key,
     * MISSINGKEY otherwise; a receiver, once frames come (from the sending cryptor at the other end, through any
     * relay), decrypts them with its key at the index they carry: OK with the sender's key, MISSINGKEY with none,
     * DECRYPTIONFAILED with another.
     */
    private void update() {
        if (!enabled) {
            return;
        }
        FrameCryptor source = sender ? this : frameSource();
        if (source == null) {
            return;
        }
        byte[] key = keyProvider.keyFor(participantId, source.keyIndex);
        byte[] sent = source.keyProvider.keyFor(source.participantId, source.keyIndex);
        FrameCryptionState next = key == null || key.length == 0 ? FrameCryptionState.MISSINGKEY
                : java.util.Arrays.equals(key, sent) ? FrameCryptionState.OK : FrameCryptionState.DECRYPTIONFAILED;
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

    /** The cryptor that encrypted the frames this receiver gets, or null while none come. */
    private FrameCryptor frameSource() {
        RtpReceiver from = receiver;
        for (int hop = 0; from != null && hop < 8; hop++) {
            RtpSender remote = PeerConnection.senderOf(from);
            if (remote == null || remote.cryptor != null) {
                return remote == null ? null : remote.cryptor;
            }
            from = remote.relayed;
        }
        return null;
    }

    private void checkNotDisposed() {
        if (disposed) {
            throw new IllegalStateException("FrameCryptor has been disposed.");
        }
    }
}
