// Stand-in: org.webrtc FrameCryptorFactory (WebRTC media is a device; in-memory stand-in).
package org.webrtc;

public class FrameCryptorFactory {
    public static FrameCryptorKeyProvider createFrameCryptorKeyProvider(boolean sharedKey, byte[] ratchetSalt,
            int ratchetWindowSize, byte[] uncryptedMagicBytes, int failureTolerance, int keyRingSize,
            boolean discardFrameWhenCryptorNotReady) {
        return new FrameCryptorKeyProvider(sharedKey, ratchetSalt, ratchetWindowSize, uncryptedMagicBytes,
                failureTolerance, keyRingSize, discardFrameWhenCryptorNotReady);
    }

    public static FrameCryptor createFrameCryptorForRtpSender(PeerConnectionFactory factory, RtpSender rtpSender,
            String participantId, FrameCryptorAlgorithm algorithm, FrameCryptorKeyProvider keyProvider) {
        // Unlike WebRTC, nothing is ever encrypted here and the algorithm goes unused; the sender
        // keeps this cryptor so receiving cryptors can compare keys.
        FrameCryptor cryptor = new FrameCryptor(factory, participantId, algorithm, keyProvider, true, null);
        rtpSender.cryptor = cryptor;
        return cryptor;
    }

    public static FrameCryptor createFrameCryptorForRtpReceiver(PeerConnectionFactory factory, RtpReceiver rtpReceiver,
            String participantId, FrameCryptorAlgorithm algorithm, FrameCryptorKeyProvider keyProvider) {
        return new FrameCryptor(factory, participantId, algorithm, keyProvider, false, rtpReceiver);
    }
}
