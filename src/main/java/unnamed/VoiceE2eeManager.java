package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import org.webrtc.FrameCryptor;
import org.webrtc.FrameCryptorAlgorithm;
import org.webrtc.FrameCryptorFactory;
import org.webrtc.FrameCryptorKeyProvider;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpSender;

/**
 * Voice media E2EE: every audio sender and receiver gets an AES-GCM frame
 * cryptor backed by one shared key provider holding the epoch key.
 */
public final class VoiceE2eeManager implements CallListener {
    public final PeerConnectionFactory factory;
    public final FrameCryptorKeyProvider keyProvider;
    public final int keyIndex;
    public final ConcurrentHashMap<String, String> participantStates = new ConcurrentHashMap<>();
    public FrameCryptor cryptor;
    public final ArrayList receiverCryptors = new ArrayList();
    public boolean disposed;

    public VoiceE2eeManager(PeerConnectionFactory factory, long epoch, byte[] key) {
        this.factory = factory;
        this.keyProvider = SyncMath.createKeyProvider();
        // Key ring slot is the epoch modulo 32, kept non-negative.
        this.keyIndex = (int) ((epoch % 32L + 32L) % 32L);
        // Only 32-byte keys are accepted. Any other length throws before the key provider receives
        // anything.
        if (key.length != 32) {
            Errors.p("frame key must be 32 bytes");
            throw null;
        }
        // The provider gets a copy, so later writes to the caller's array leave the installed key
        // unchanged.
        keyProvider.setSharedKey(keyIndex, Arrays.copyOf(key, key.length));
        Log.i("MarmotVoiceE2ee", "marmot voice epoch " + epoch + ", ring slot " + keyIndex);
    }

    /**
     * Installs an encrypting cryptor on the local sender, using the epoch's key slot.
     */
    @Override
    public synchronized void attachSender(RtpSender sender) {
        // Once disposed, no new cryptors are created.
        if (disposed) return;
        FrameCryptor c = FrameCryptorFactory.createFrameCryptorForRtpSender(
                factory, sender, "self", FrameCryptorAlgorithm.AES_GCM, keyProvider);
        c.setKeyIndex(keyIndex);
        c.setEnabled(true);
        // Each participant is recorded as "new" before its observer is attached, so a snapshot has
        // an entry for it.
        participantStates.put("self", "new");
        c.setObserver(new CryptorStateObserver(this, 1));
        this.cryptor = c;
    }

    /**
     * Snapshot of the per-participant cryptor states.
     */
    @Override
    public HashMap snapshotStates() {
        // Returns a copy read from the concurrent map without taking this object's lock.
        return new HashMap(participantStates);
    }

    /**
     * Installs a decrypting cryptor on a remote receiver for the given participant.
     */
    @Override
    public synchronized void attachReceiver(RtpReceiver receiver, String participantId) {
        if (disposed) return;
        FrameCryptor c = FrameCryptorFactory.createFrameCryptorForRtpReceiver(
                factory, receiver, participantId, FrameCryptorAlgorithm.AES_GCM, keyProvider);
        c.setEnabled(true);
        participantStates.put(participantId, "new");
        c.setObserver(new CryptorStateObserver(this, 0));
        // Every receiver cryptor is kept here so dispose can release it.
        receiverCryptors.add(c);
    }

    /**
     * Disposes the cryptors and the key provider once; later calls do nothing.
     */
    @Override
    public synchronized void dispose() {
        if (disposed) return;
        // The flag is set first, so repeat calls return at once even if a dispose below throws.
        disposed = true;
        // Each dispose is isolated, so one failure doesn't stop the rest. The key provider goes
        // last, after every cryptor that uses it.
        try { FrameCryptor c = cryptor; if (c != null) c.dispose(); } catch (Throwable ignored) {}
        cryptor = null;
        for (Object receiver : receiverCryptors) try { ((FrameCryptor) receiver).dispose(); } catch (Throwable ignored) {}
        receiverCryptors.clear();
        try { keyProvider.dispose(); } catch (Throwable ignored) {}
    }
}
