// Stand-in: org.webrtc FrameCryptorKeyProvider (WebRTC media is a device; keys kept in memory).
package org.webrtc;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class FrameCryptorKeyProvider {
    /**
     * ratchetWindowSize, uncryptedMagicBytes, failureTolerance and discardFrameWhenCryptorNotReady
     * are stored but never read, since no frames pass through this stub; WebRTC's provider applies
     * them while handling frames.
     */
    final boolean sharedKey;
    final byte[] ratchetSalt;
    final int ratchetWindowSize;
    final byte[] uncryptedMagicBytes;
    final int failureTolerance;
    final int keyRingSize;
    final boolean discardFrameWhenCryptorNotReady;
    private final Map<Integer, byte[]> sharedKeys = new HashMap<>();
    private final Map<String, Map<Integer, byte[]>> participantKeys = new HashMap<>();
    private boolean disposed;

    FrameCryptorKeyProvider(boolean sharedKey, byte[] ratchetSalt, int ratchetWindowSize, byte[] uncryptedMagicBytes,
            int failureTolerance, int keyRingSize, boolean discardFrameWhenCryptorNotReady) {
        this.sharedKey = sharedKey;
        this.ratchetSalt = ratchetSalt == null ? new byte[0] : ratchetSalt.clone();
        this.ratchetWindowSize = ratchetWindowSize;
        this.uncryptedMagicBytes = uncryptedMagicBytes == null ? new byte[0] : uncryptedMagicBytes.clone();
        this.failureTolerance = failureTolerance;
        this.keyRingSize = keyRingSize;
        this.discardFrameWhenCryptorNotReady = discardFrameWhenCryptorNotReady;
    }

    private boolean validIndex(int index) {
        return index >= 0 && index < keyRingSize;
    }

    public synchronized boolean setSharedKey(int index, byte[] key) {
        checkNotDisposed();
        if (!validIndex(index) || key == null) {
            return false;
        }
        sharedKeys.put(index, key.clone());
        return true;
    }

    public synchronized byte[] exportSharedKey(int index) {
        checkNotDisposed();
        byte[] key = sharedKeys.get(index);
        return key == null ? new byte[0] : key.clone();
    }

    /** The next key of the ring slot: HMAC-SHA256(key, ratchetSalt), truncated to the key's length. */
    public synchronized byte[] ratchetSharedKey(int index) {
        checkNotDisposed();
        byte[] key = sharedKeys.get(index);
        if (key == null) {
            return new byte[0];
        }
        byte[] next = ratchet(key);
        sharedKeys.put(index, next);
        return next.clone();
    }

    public synchronized boolean setKey(String participantId, int index, byte[] key) {
        checkNotDisposed();
        if (!validIndex(index) || key == null) {
            return false;
        }
        participantKeys.computeIfAbsent(participantId, k -> new HashMap<>()).put(index, key.clone());
        return true;
    }

    public synchronized byte[] exportKey(String participantId, int index) {
        checkNotDisposed();
        Map<Integer, byte[]> keys = participantKeys.get(participantId);
        byte[] key = keys == null ? null : keys.get(index);
        return key == null ? new byte[0] : key.clone();
    }

    /** The key a cryptor of this participant uses at this index (shared keys when sharedKey). */
    synchronized byte[] keyFor(String participantId, int index) {
        if (disposed) {
            return null;
        }
        if (sharedKey) {
            return sharedKeys.get(index);
        }
        Map<Integer, byte[]> keys = participantKeys.get(participantId);
        return keys == null ? null : keys.get(index);
    }

    public synchronized void dispose() {
        checkNotDisposed();
        disposed = true;
        sharedKeys.clear();
        participantKeys.clear();
    }

    synchronized boolean isDisposed() {
        return disposed;
    }

    private void checkNotDisposed() {
        if (disposed) {
            throw new IllegalStateException("FrameCryptorKeyProvider has been disposed.");
        }
    }

    private byte[] ratchet(byte[] key) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(key, "HmacSHA256"));
            return Arrays.copyOf(mac.doFinal(ratchetSalt), key.length);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
